/*
 * Links horizontal constraints with dp margins, and handles two activity results in one class
 * chosen by kind.
 */
package u2

import android.content.Context
import android.net.Uri
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import app.invite.contactPhone
import kotlinx.coroutines.launch

/** constraintlayout-compose's (served) HorizontalAnchorable (a = linkTo) and HorizontalAnchor. */
fun HorizontalAnchorable.a(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    linkTo(anchor, androidx.compose.ui.unit.Dp(margin), androidx.compose.ui.unit.Dp(goneMargin))

/**
 * R8's merged activity-result lambda o_2, one class for both callers:
 * - kind 3, rememberVipState's launcher result (MapUtilsKt): back from the membership screen, the
 *   waiting action (the holder's) is taken and runs in the screen's scope when the stored user is
 *   now a VIP;
 * - kind 5, AddFriendScreen's contact-picker result (util/AppUtils): the picked contact's phone goes
 *   to the phone callback.
 */
class o_2 private constructor(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    // Each public constructor fixes what first and second hold, so the casts in invoke succeed
    // only when kind matches the constructor that was used.
    constructor(
        kind: Int, scope: kotlinx.coroutines.CoroutineScope, holder: androidx.compose.runtime.MutableState<Any?>,
    ) : this(kind, scope as Any?, holder as Any?)

    constructor(kind: Int, context: Context, onPhone: (Any?) -> Any?) : this(kind, context as Any?, onPhone as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        // Kind 5 handles a contact result. A null Uri, as when the picker is dismissed, skips the
        // lookup, and onPhone runs only with a non-null phone.
        if (kind == 5) {
            val context = first as Context
            val onPhone = second as (Any?) -> Any?
            (result as Uri?)?.let { contactPhone(context, it) }?.let { onPhone(it) }
            return
        }
        // Any kind other than 5 expects the scope-and-holder constructor.
        val scope = first as kotlinx.coroutines.CoroutineScope
        val holder = second as androidx.compose.runtime.MutableState<Any?>
        // An empty holder means there is no pending action, so nothing runs.
        val pending = holder.value as vip.VipHolder? ?: return
        val action = pending.value
        // Clearing the action before the check makes it one-shot: whether or not the user is now a
        // VIP, a later result finds nothing to run.
        pending.value = null
        // The user is read once from the current state value rather than collected, so only the
        // state at the moment of return counts.
        val user = com.seltania.lvxingzong.MainApplication.instance!!.shareModel.first.state.value
            as com.seltania.lvxingzong.data.api.ResUserInfo?
        if (user?.vip == true && action != null) {
            // The action is launched in the screen's scope, so it is cancelled if that scope ends
            // first.
            scope.launch { action() }
        }
    }
}
