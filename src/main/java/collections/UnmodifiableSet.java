/*
 * Supplies one shared empty set; Collections.emptySet() throws on any add or remove.
 */
package collections;

import java.util.Collections;
import java.util.Set;

/** Guava's empty ImmutableSet (RegularImmutableSet.EMPTY): an empty set nobody can change. */
public final class UnmodifiableSet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private UnmodifiableSet() {
    }
}
