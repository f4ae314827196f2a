/*
 * Adapts a remembered holder into the pending-action state that MembershipChecker takes. VipState
 * wraps the MutableState holding a VipHolder in PendingAction, so the gate's reads and writes of
 * its pending action go to that VipHolder's value. The launcher arrives untyped and is cast to the
 * activity-result launcher the checker needs.
 */
package vip

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.membership.MembershipChecker

/*
 * MapUtilsKt.rememberVipState's gate. VipHolder keeps the action waiting for the membership
 * screen (value); the remembered state holds the holder. VipState is the gate
 * app/membership/MembershipChecker already is, over the holder's action.
 */
class VipHolder {
    /**
     * Holds an action while one is waiting, and null when none is.
     */
    var value: (() -> Unit)? = null
}

/** VipState(isLoggedIn, holder state, launcher, context, isVip), as the compiled form builds it. */
@Suppress("UNCHECKED_CAST")
fun VipState(isLoggedIn: Boolean, holder: MutableState<Any?>, launcher: Any?, context: Context, isVip: Boolean): MembershipChecker =
    MembershipChecker(isLoggedIn, PendingAction(holder), launcher as ManagedActivityResultLauncher<Intent, ActivityResult>, context, isVip)

/** The holder's action as the gate's pending state. */
private class PendingAction(private val holder: MutableState<Any?>) : MutableState<(() -> Unit)?> {
    // The getter accepts a null holder and yields null. The setter casts to a non-null VipHolder,
    // so the holder must be set before an action is stored.
    override var value: (() -> Unit)?
        get() = (holder.value as VipHolder?)?.value
        set(action) { (holder.value as VipHolder).value = action }
    override fun component1() = value
    // The returned setter writes through value, so destructuring as val (action, setAction)
    // behaves as it does on an ordinary MutableState.
    override fun component2(): ((() -> Unit)?) -> Unit = { value = it }
}
