/*
 * Rejects map entries with a null key or value before they are stored, naming the pair in the
 * message.
 */
package checks;

/** Guava's CollectPreconditions.checkEntryNotNull under the name the object graph uses. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            // The key is null here, so only the value identifies the entry, as in "null key in
            // entry: null=42".
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
