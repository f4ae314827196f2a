/*
 * Creates four static w0.a_2 values once at class load, each with flag false and its own integer.
 * Title and body come from PickerSlot constants, label from FriendRepository.LABEL and hint from
 * AddFriendContinuation.HINT.
 */
package app.dialog;

public abstract class PickerStyles {
    public static final w0.a_2 bodyStyle;
    public static final w0.a_2 hintStyle;
    public static final w0.a_2 labelStyle;
    public static final w0.a_2 titleStyle;

    static {
        PickerSlot slot = PickerSlot.TITLE;
        titleStyle = new w0.a_2(slot, false, 808258140);
        PickerSlot slot2 = PickerSlot.BODY;
        bodyStyle = new w0.a_2(slot2, false, 942889395);
        FriendRepository slot3 = FriendRepository.LABEL;
        labelStyle = new w0.a_2(slot3, false, 835663294);
        AddFriendContinuation slot4 = AddFriendContinuation.HINT;
        hintStyle = new w0.a_2(slot4, false, -1947588889);
    }
}
