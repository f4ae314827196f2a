package i6;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Guava's ImmutableSet.of(...) (its package-private construct(n, elements)) under its obfuscated name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set<Object> buildSet(int n, Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements).subList(0, n)));
    }
}
