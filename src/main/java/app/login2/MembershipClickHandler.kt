package app.login2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.login2.DialogContent
import app.dialog.PageController
import app.ui.PickerLauncher
import app.membership.VipCheckAction
import com.seltania.lvxingzong.ui.activities.LoginActivity
import com.seltania.lvxingzong.ui.activities.MembershipActivity

/**
 * Runs an action that needs a login or a membership, or first opens the screen that provides it.
 */
class MembershipClickHandler(
    val isLoggedIn: Boolean,
    val loginState: MutableState<PendingActionHolder>,
    val launcher: PickerLauncher,
    val context: Context,
    val isVip: Boolean?,
) : (LoginMode?, () -> Unit) -> Unit {
    /**
     * A null mode counts as LOGIN. Any mode other than LOGIN or VIP does nothing.
     */
    override fun invoke(loginMode: LoginMode?, action: () -> Unit) {
        val actualMode = loginMode ?: LoginMode.LOGIN
        if (actualMode === LoginMode.LOGIN) {
            if (isLoggedIn) {
                action()
            } else {
                // The action is kept in loginState before launching, so it can run later, as
                // ClickDelayCoroutine does.
                loginState.value.state = action
                launcher.launch(Intent(context, LoginActivity::class.java), null)
            }
        } else if (actualMode === LoginMode.VIP) {
            if (isLoggedIn) {
                // While membership status is unknown (null), the action is dropped and no screen
                // opens.
                val isVip = isVip ?: return
                if (isVip) {
                    action()
                } else {
                    loginState.value.state = action
                    launcher.launch(Intent(context, MembershipActivity::class.java), null)
                }
            } else {
                // In VIP mode a logged-out user is sent to the membership screen, not the login
                // screen.
                loginState.value.state = action
                launcher.launch(Intent(context, MembershipActivity::class.java), null)
            }
        }
    }
}

/**
 * Title bar of the membership center.
 */
fun membershipTitleBar(
    controller: PageController,
    isLoggedIn: Boolean,
    context: Context,
    loginState: MutableState<PendingActionHolder>,
    vipState: MutableState<Boolean?>,
): @Composable () -> Unit = {
    DialogContent(
        title = "会员中心",
        onDismiss = VipCheckAction(controller, isLoggedIn, context, loginState, vipState),
    )
}
