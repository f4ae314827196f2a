/*
 * Collects key/value pairs in call order into one flat array, keeping duplicates and nulls as
 * given.
 */
package collect;

/** Guava's ImmutableMap.Builder as inlined: key/value pairs side by side in entries. */
public final class MapBuilder {
    public Object[] entries = new Object[8];
    public int size;

    public MapBuilder put(Object key, Object value) {
        // The first 8 slots hold 4 pairs; the fifth put doubles the array to 16 slots.
        if (2 * (size + 1) > entries.length) {
            entries = java.util.Arrays.copyOf(entries, 2 * entries.length);
        }
        entries[2 * size] = key;
        entries[2 * size + 1] = value;
        size++;
        return this;
    }
}
