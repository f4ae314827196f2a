/*
 * Acts on the invite button for a searched person. If the search result says the person exists, it
 * sends a friend request at once. Otherwise, when a dialog host is given, it shows a confirm
 * dialog that offers the QR screen or an SMS send. Both request paths launch sendFriendRequest in
 * scope with the same phone and callback state and differ only in the success handler.
 */
package app.invite

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.dialog.ButtonItem
import app.dialog.ConfirmDialogState
import app.launcher.SettingsLauncher
import app.node.ProfileBuilder
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InviteSendAction(
    private val state: SearchPersonResult,
    private val dialogHost: ConfirmDialogState?,
    private val qrButtonColor: Color,
    private val smsButtonColor: Color,
    private val context: Context,
    private val scope: CoroutineScope,
    private val model: SearchFriendViewModel,
    private val callback: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (state.exist) {
            // Built before launch and passed in as onSuccess; the SMS path below passes a
            // different handler in its place.
            val onSuccess = SettingsLauncher(context, 7)
            scope.launch {
                sendFriendRequest(
                    viewModel = model,
                    targetPhone = state.phone,
                    onSuccess = onSuccess,
                    context = context,
                    onSuccessCallback = callback
                )
            }
        } else {
            // With no dialog host, a person who does not exist gets no action at all.
            if (dialogHost != null) {
                dialogHost.show(
                    "邀请家人",
                    "为防止用户被恶意骚扰，短信可能无法送达。如5分钟后仍未收到短信，请使用二维码邀请家人!",
                    5,
                    onConfirm = null,
                    buttons = listOf(
                        ButtonItem("查看二维码", qrButtonColor),
                        ButtonItem("立即发送短信", smsButtonColor)
                    ),
                    onClick = { index ->
                        when (index) {
                            // Indexes follow the order of the buttons list: 0 is the QR button and
                            // 1 the SMS button; any other index is ignored.
                            0 -> context.startActivity(Intent(context, MyInviteQRActivity::class.java))
                            1 -> {
                                // The SMS success handler gets the same dialog host and QR color
                                // as this dialog.
                                val onSuccessSms = ProfileBuilder(dialogHost, qrButtonColor, context)
                                scope.launch {
                                    sendFriendRequest(
                                        viewModel = model,
                                        targetPhone = state.phone,
                                        onSuccess = onSuccessSms,
                                        context = context,
                                        onSuccessCallback = callback
                                    )
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
