package u2

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import kotlinx.coroutines.launch

/** constraintlayout-compose's (served) HorizontalAnchorable (i_2; a = linkTo) and HorizontalAnchor (j_2). */
typealias i_2 = HorizontalAnchorable
typealias j_2 = ConstraintLayoutBaseScope.HorizontalAnchor

fun HorizontalAnchorable.a(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, goneMargin: Float) =
    linkTo(anchor, androidx.compose.ui.unit.Dp(margin), androidx.compose.ui.unit.Dp(goneMargin))

/**
 * rememberVipState's launcher result (R8's merged lambda, kind 3): back from the membership
 * screen, the waiting action (the holder's) is taken and runs in the screen's scope when the
 * stored user is now a VIP.
 */
class o_2(
    private val kind: Int,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val holder: androidx.compose.runtime.MutableState<Any?>,
) : (androidx.activity.result.ActivityResult) -> Unit {
    override fun invoke(result: androidx.activity.result.ActivityResult) {
        val pending = holder.value as vip.VipHolder? ?: return
        val action = pending.value
        pending.value = null
        val user = com.seltania.lvxingzong.MainApplication.instance!!.shareModel.first.state.value
            as com.seltania.lvxingzong.data.api.ResUserInfo?
        if (user?.vip == true && action != null) {
            scope.launch { action() }
        }
    }
}
