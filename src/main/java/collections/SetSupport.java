/*
 * Holds the spliterator flags for sets whose elements are fixed, non-null and distinct, combined
 * into one constant.
 */
package collections;

import java.util.Spliterator;

/** The characteristics Guava's immutable sets report; read once when the empty set is first used. */
public final class SetSupport {
    public static final int CHARACTERISTICS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.DISTINCT;

    private SetSupport() {
    }
}
