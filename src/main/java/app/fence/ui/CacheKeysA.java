/*
 * Holds three static keys built once when the class loads, one each from the save, cancel and
 * confirm dialog button content, each with a false flag and a fixed integer; the class is abstract
 * and never instantiated here.
 */
package app.fence.ui;

public abstract class CacheKeysA {
    public static final w0.a_2 primaryKey;
    public static final w0.a_2 secondaryKey;
    public static final w0.a_2 tertiaryKey;

    static {
        w0.a_2 sqConfigOptions = new w0.a_2(DialogButtonContent.SAVE_BUTTON, false, 1925212365);
        primaryKey = sqConfigOptions;
        w0.a_2 sqConfigOptions2 = new w0.a_2(DialogButtonContent.CANCEL_BUTTON, false, 1667919738);
        secondaryKey = sqConfigOptions2;
        w0.a_2 sqConfigOptions3 = new w0.a_2(DialogButtonContent.CONFIRM_BUTTON, false, 1417716195);
        tertiaryKey = sqConfigOptions3;
    }
}
