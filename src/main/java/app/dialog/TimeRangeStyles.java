/*
 * Creates two static w0.a_2 values at class load, from PickerSlot.START and PickerSlot.END, each
 * with flag false and its own integer.
 */
package app.dialog;

public abstract class TimeRangeStyles {
    public static final w0.a_2 endStyle;
    public static final w0.a_2 startStyle;

    static {
        PickerSlot slot = PickerSlot.START;
        startStyle = new w0.a_2(slot, false, -335168851);
        PickerSlot slot2 = PickerSlot.END;
        endStyle = new w0.a_2(slot2, false, 318095502);
    }
}
