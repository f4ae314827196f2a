/*
 * Builds a switch lookup table sized by TitleAlign's constant count, with slot 0 set to case 1 and
 * all other slots left 0.
 */
package app.dialog;

public abstract class AlignmentSwitchMap {
    // Maps TextAlignment ordinals to switch case indices.
    public static final int[] $SwitchMap$app$dialog$TextAlignment;

    static {
        int[] ordinals = new int[app.ui.widget.TitleAlign.values().length];
        try {
            app.ui.widget.TitleAlign left = app.ui.widget.TitleAlign.Left;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$dialog$TextAlignment = ordinals;
    }
}
