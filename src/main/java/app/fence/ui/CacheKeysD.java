/*
 * Holds four static keys built once when the class loads: one from the risk-target label and three
 * from the settings dialog's save, cancel and confirm buttons, each with a false flag and a fixed
 * integer.
 */
package app.fence.ui;

public abstract class CacheKeysD {
    public static final w0.a_2 primaryKey;
    /**
     * Despite its position in the declarations, this is the confirm-settings key and is assigned
     * last in the static block.
     */
    public static final w0.a_2 quaternaryKey;
    public static final w0.a_2 secondaryKey;
    public static final w0.a_2 tertiaryKey;

    static {
        w0.a_2 sqConfigOptions = new w0.a_2(SafeZoneLabelContent.RISK_TARGET, false, -1914286674);
        primaryKey = sqConfigOptions;
        w0.a_2 sqConfigOptions2 = new w0.a_2(DialogButtonContent.SAVE_SETTINGS_BUTTON, false, -73039121);
        secondaryKey = sqConfigOptions2;
        w0.a_2 sqConfigOptions3 = new w0.a_2(DialogButtonContent.CANCEL_SETTINGS_BUTTON, false, -1659937518);
        tertiaryKey = sqConfigOptions3;
        w0.a_2 sqConfigOptions4 = new w0.a_2(DialogButtonContent.CONFIRM_SETTINGS_BUTTON, false, 1195542409);
        quaternaryKey = sqConfigOptions4;
    }
}
