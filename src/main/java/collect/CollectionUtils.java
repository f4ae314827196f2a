/*
 * Sizing and hash spreading for the map's probe table: tableSizeFor picks the table length, and
 * hashInt scatters keys across it.
 */
package collect;

/** Guava's hash-table sizing and hash smearing for the immutable map. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** ImmutableSet.chooseTableSize: a power of two that keeps the load under about 0.7. */
    public static int tableSizeFor(int size) {
        // Start at the next power of two: size 6 gives 8. Since 8 * 0.7 = 5.6 < 6, the loop
        // doubles it to 16.
        int tableSize = Integer.highestOneBit(Math.max(size, 2) - 1) << 1;
        while (tableSize * 0.7 < size) {
            tableSize <<= 1;
        }
        return tableSize;
    }

    /** Hashing.smear. */
    public static int hashInt(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
