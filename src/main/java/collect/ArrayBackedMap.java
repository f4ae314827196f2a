/*
 * Read-only map over one flat array where entry i's key sits at 2i and its value at 2i+1. get
 * probes a power-of-two table of key positions, while iteration walks the array in insertion
 * order. Both arrays are used as given, so each table slot must hold either -1 or the index of a
 * key in entries.
 */
package collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Guava's RegularImmutableMap as the object graph builds it: keys and values side by side in
 * entries, and an open-addressing hash table of their positions (null for one entry).
 */
public final class ArrayBackedMap extends AbstractMap<Object, Object> {
    public static final ArrayBackedMap EMPTY = new ArrayBackedMap(null, new Object[0], 0);
    private final int[] table;
    private final Object[] entries;
    private final int size;

    public ArrayBackedMap(int[] table, Object[] entries, int size) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public Object get(Object key) {
        // Returning here keeps key.hashCode() below from ever running on null.
        if (key == null || size == 0) {
            return null;
        }
        // Without a table there is exactly one pair, with its key at index 0 and its value at
        // index 1.
        if (table == null) {
            return entries[0].equals(key) ? entries[1] : null;
        }
        int mask = table.length - 1;
        // Linear probing from the spread hash. The loop ends only at a matching key or an empty
        // slot (-1), so the table must keep at least one -1 or a missing key would never finish.
        for (int bucket = CollectionUtils.hashInt(key.hashCode()); ; bucket++) {
            // The mask wraps the growing bucket into range: with mask 7, bucket 9 reads slot 1.
            int position = table[bucket & mask];
            if (position == -1) {
                return null;
            }
            if (entries[position].equals(key)) {
                return entries[position + 1];
            }
        }
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    int i;

                    @Override
                    public boolean hasNext() {
                        return i < size;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        // A new entry object is made on each step from the pair at 2i and 2i+1.
                        Map.Entry<Object, Object> entry = new SimpleImmutableEntry<>(entries[2 * i], entries[2 * i + 1]);
                        i++;
                        return entry;
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
