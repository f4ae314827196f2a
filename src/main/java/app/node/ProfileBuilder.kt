/*
 * Shows the invite-sent dialog through the shared confirm-dialog state when run.
 */
package app.node

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import app.dialog.ButtonItem
import app.dialog.ConfirmDialogState
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity

/**
 * After the invite SMS to an unregistered number went out (invite/InviteSendAction): the dialog
 * says so and offers the QR code again, in the same colour as before.
 */
class ProfileBuilder(
    private val dialogHost: ConfirmDialogState,
    private val qrButtonColor: Color,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Button indexes follow the list: index 0, the first button, tinted qrButtonColor, opens
        // MyInviteQRActivity; the second button, which has no colour, and any other index do
        // nothing here.
        dialogHost.show(
            "\u9080\u8bf7\u5bb6\u4eba", "\u53d1\u9001\u6210\u529f", 5,
            buttons = listOf(ButtonItem("\u67e5\u770b\u4e8c\u7ef4\u7801", qrButtonColor), ButtonItem("\u786e\u8ba4", null)),
            onClick = { if (it == 0) context.startActivity(Intent(context, MyInviteQRActivity::class.java)) },
        )
    }
}
