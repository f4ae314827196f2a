package app.login2

import android.content.Context
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.util.rememberIsLogin
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.ResUserInfo
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import com.seltania.lvxingzong.ui.activities.LoginActivity
import com.seltania.lvxingzong.ui.activities.MembershipActivity

/**
 * Runs an action that needs a login or a membership, or first opens the screen that provides it.
 */
class MembershipClickHandler(
    val isLoggedIn: Boolean,
    val loginState: MutableState<PendingActionHolder>,
    val launcher: ActivityResultLauncher<Any?>,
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
 * The login/VIP gate of a screen: the login state, the stored user's vip field, and one launcher
 * for the login or membership screen. Back from a successful login (RESULT_OK), or back a VIP, the
 * kept action runs after ClickDelayCoroutine's pause; otherwise it is dropped.
 */
@Composable
fun rememberMembershipClickHandler(): MembershipClickHandler {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pending = remember { mutableStateOf(PendingActionHolder()) }
    val user by MainApplication.instance!!.shareModel.first.state.collectAsState()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val vipNow = (MainApplication.instance!!.shareModel.first.state.value as ResUserInfo?)?.vip == true
        if (it.resultCode == Activity.RESULT_OK || vipNow) scope.launch(block = ClickDelayCoroutine(pending)) else pending.value.state = null
    }
    @Suppress("UNCHECKED_CAST")
    return MembershipClickHandler(rememberIsLogin(), pending, launcher as ActivityResultLauncher<Any?>, context, (user as ResUserInfo?)?.vip)
}
