package app.dialog;

public final class ButtonItem {
    public final g1.s_2 color;
    public final String text;

    /**
     * Text must not be null. Color may be null, as on the default cancel button.
     */
    public ButtonItem(String text, g1.s_2 color) {
        e5.b_2.Y(text, "text");
        this.text = text;
        this.color = color;
    }
}
