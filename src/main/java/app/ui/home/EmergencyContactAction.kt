/*
 * Click handler that checks whether an emergency contact is set before passing a VIP request on.
 * If checkFriend and showFriendPrompt are both true and the first friend has no friendName, it
 * shows a confirm dialog and stops. Otherwise it calls onVipClick with LoginMode.VIP and a
 * FlagUpdater on onNavigate. Id 0 and all other ids differ only in the numbers given to
 * InviteMenuClick and FlagUpdater.
 */
package app.ui.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.dialog.ButtonItem
import app.dialog.ConfirmDialogState
import app.invite.InviteMenuClick
import app.login2.LoginMode
import app.screen.FlagUpdater
import com.seltania.lvxingzong.data.api.ResFriend

class EmergencyContactAction(
    private val checkFriend: Boolean,
    private val friendListState: State<List<ResFriend?>>,
    private val dialogHost: ConfirmDialogState?,
    private val color: Color,
    private val onVipClick: (LoginMode?, () -> Unit) -> Unit,
    private val showFriendPrompt: State<Boolean>,
    private val context: Context,
    private val onNavigate: MutableState<Boolean>,
    private val switchId: Int
) : () -> Unit {
    override fun invoke() {
        when (switchId) {
            0 -> {
                if (checkFriend && showFriendPrompt.value) {
                    // An empty list, a null first element and a null friendName all lead to the
                    // dialog. Only the first friend is checked.
                    val firstFriend = friendListState.value.firstOrNull()
                    if (firstFriend?.friendName == null) {
                        // When dialogHost is null, no dialog appears, but the method still
                        // returns, so onVipClick is skipped.
                        dialogHost?.show(
                            title = "提示",
                            message = "请先设置好友为紧急联系人",
                            buttons = listOf(
                                ButtonItem("去设置", color),
                                ButtonItem("暂不设置", null)
                            ),
                            onClick = InviteMenuClick(context, 1)
                        )
                        return
                    }
                }
                // This is reached when the check is off, the prompt flag is false, or the first
                // friend has a name.
                onVipClick(LoginMode.VIP, FlagUpdater(onNavigate, 21))
            }
            else -> {
                if (checkFriend && showFriendPrompt.value) {
                    val firstFriend = friendListState.value.firstOrNull()
                    if (firstFriend?.friendName == null) {
                        dialogHost?.show(
                            title = "提示",
                            message = "请先设置好友为紧急联系人",
                            buttons = listOf(
                                ButtonItem("去设置", color),
                                ButtonItem("暂不设置", null)
                            ),
                            onClick = InviteMenuClick(context, 3)
                        )
                        return
                    }
                }
                onVipClick(LoginMode.VIP, FlagUpdater(onNavigate, 25))
            }
        }
    }
}
