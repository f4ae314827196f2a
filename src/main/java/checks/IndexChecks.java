/*
 * Bounds check for a position index: 0 through size inclusive passes, so checkCapacity(3, 3)
 * succeeds and checkCapacity(4, 3) throws.
 */
package checks;

/** Guava's Preconditions.checkPositionIndex for the immutable map's entry count. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkCapacity(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ")");
        }
    }
}
