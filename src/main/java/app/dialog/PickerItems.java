/*
 * Creates two static w0.a_2 values once at class load, one from PickerSlot.DATE and one from
 * TimeSlot.TIME, both with flag false.
 */
package app.dialog;

public abstract class PickerItems {
    public static final w0.a_2 dateOption;
    public static final w0.a_2 timeOption;

    static {
        PickerSlot slot = PickerSlot.DATE;
        dateOption = new w0.a_2(slot, false, 1687609601);
        TimeSlot slot2 = TimeSlot.TIME;
        timeOption = new w0.a_2(slot2, false, -1981004877);
    }
}
