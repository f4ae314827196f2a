/*
 * Holds one static key built when the class loads from the search icon content.
 */
package app.fence.ui;

public abstract class CacheKeysB {
    public static final w0.a_2 primaryKey;

    static {
        w0.a_2 sqConfigOptions = new w0.a_2(app.invite.SearchIconContent.INSTANCE, false, 2098472571);
        primaryKey = sqConfigOptions;
    }
}
