/*
 * Decides whether a gated action runs now or waits behind the membership screen, keeping it in the
 * pending state until it can run.
 */
package app.membership

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

/**
 * The VIP gate that MapUtilsKt's rememberVipState builds (VipState(isLoggedIn, pending action,
 * launcher, context, isVip)): a VIP runs the action; anyone else, or a logged-out user, is sent to
 * the membership screen with the action kept as pending. While the VIP status is unknown (null)
 * the action is dropped.
 */
class MembershipChecker(
    val isLoggedIn: Boolean,
    val pending: MutableState<(() -> Unit)?>,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val context: Context,
    val isVip: Boolean?,
) {
    operator fun invoke(action: () -> Unit) {
        if (isLoggedIn) {
            // Logged in but with the status still unknown: return with neither the action run nor
            // the screen opened.
            val vip = isVip ?: return
            if (vip) {
                action()
                return
            }
        }
        // Reached when logged out or not a VIP; any earlier pending action is replaced by this
        // one.
        pending.value = action
        // Named by class name: MembershipActivity joins the build with the membership screens.
        launcher.launch(Intent().setClassName(context, "com.seltania.lvxingzong.ui.activities.MembershipActivity"))
    }
}
