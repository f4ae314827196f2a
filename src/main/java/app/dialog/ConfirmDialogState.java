package app.dialog;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.ArrayList;
import java.util.List;

import app.color.ColorDefaults;
import app.follow.LogoutDialogAction;
import app.threading.ConfirmClickHandler;

/**
 * Visibility comes from BooleanState. Title, message, alignment and buttons are observable state
 * that show fills in.
 */
public final class ConfirmDialogState extends BooleanState {
    public final ParcelableSnapshotMutableState buttons;
    public final ParcelableSnapshotMutableState contentStyle;
    public ka.k_2 onClick;
    public final ParcelableSnapshotMutableState title;
    public final ParcelableSnapshotMutableState message;

    public ConfirmDialogState(boolean visible) {
        super(visible);
        z9.v_2 buttons = z9.v_2.a;
        o0.j3_2 structuralPolicy = o0.j3_2.a;
        this.buttons = ra.d0_2.C0(buttons, structuralPolicy);
        this.title = ra.d0_2.C0("", structuralPolicy);
        this.message = ra.d0_2.C0("", structuralPolicy);
        this.onClick = DefaultOnClick.INSTANCE;
        // Alignment starts at 3, the same value show uses when its alignment bit is set.
        this.contentStyle = ra.d0_2.C0(new o2.i_2(3), structuralPolicy);
    }

    // Bits of mask mark the arguments that take their default value.
    public static void show(ConfirmDialogState state, String title, String content, int textAlign, String okText,
            String cancelText, ka.a_2 onConfirm, LogoutDialogAction action, List buttons, ka.k_2 onClick,
            int mask) {
        // Each set mask bit replaces an argument with its default: 4 alignment, 8 ok text, 0x10
        // color, 0x20 cancel text, 0x80 confirm action, 0x100 dialog action, 0x200 button list,
        // 0x400 click handler.
        int align = (mask & 4) != 0 ? 3 : textAlign;
        String confirmText;
        if ((mask & 8) != 0) {
            confirmText = "\u786e\u8ba4";
        } else {
            confirmText = okText;
        }
        // With bit 0x10 the confirm button gets the primary color. Without it the color value is
        // 0.
        long okColor = (mask & 0x10) != 0 ? ColorDefaults.PRIMARY : 0L;
        String dismissText;
        if ((mask & 0x20) != 0) {
            dismissText = "\u53d6\u6d88";
        } else {
            dismissText = cancelText;
        }
        // No argument carries this. Bit 0x40 alone decides whether the default list gets a cancel
        // button.
        boolean showCancel = (mask & 0x40) != 0;
        ka.a_2 confirmAction = (mask & 0x80) != 0 ? null : onConfirm;
        LogoutDialogAction dialogAction = (mask & 0x100) != 0 ? null : action;
        List buttonList;
        // The default list puts confirm first and cancel second. Example: mask 0x260 gives confirm
        // plus a cancel button with the default cancel text.
        if ((mask & 0x200) != 0) {
            ArrayList defaultButtons = new ArrayList<>();
            buttonList = defaultButtons;
            defaultButtons.add(new ButtonItem(confirmText, new g1.s_2(okColor)));
            if (showCancel) {
                defaultButtons.add(new ButtonItem(dismissText, null));
            }
        } else {
            buttonList = buttons;
        }
        ka.k_2 clickHandler;
        if ((mask & 0x400) != 0) {
            // The default handler wraps the confirm action and the dialog action. Either one may
            // be null.
            clickHandler = new ConfirmClickHandler(1, confirmAction, dialogAction);
        } else {
            clickHandler = onClick;
        }
        // Checks run after defaults are resolved, so a null argument passes when its mask bit
        // supplies the value.
        e5.b_2.Y(content, "content");
        e5.b_2.Y(confirmText, "okText");
        e5.b_2.Y(dismissText, "cancelText");
        e5.b_2.Y(buttonList, "buttons");
        e5.b_2.Y(clickHandler, "onClick");
        state.setState(true);
        state.title.setValue(title);
        state.setMessage(content);
        o2.i_2 alignment = new o2.i_2(align);
        state.contentStyle.setValue(alignment);
        state.buttons.setValue(buttonList);
        state.onClick = clickHandler;
        state.setState(true);
    }

    public final void setMessage(String value) {
        // Null messages are rejected.
        e5.b_2.Y(value, "<set-?>");
        this.message.setValue(value);
    }
}
