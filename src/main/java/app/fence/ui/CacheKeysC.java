/*
 * Holds one static key built when the class loads from the safe-zone label content.
 */
package app.fence.ui;

public abstract class CacheKeysC {
    public static final w0.a_2 primaryKey;

    static {
        w0.a_2 sqConfigOptions = new w0.a_2(SafeZoneLabelContent.SAFE_ZONE, false, -1275183122);
        primaryKey = sqConfigOptions;
    }
}
