/*
 * Runs one of two navigations for a friend, passing friendUserId as a string together with the
 * target activity class, then calls onFinished.
 */
package app.follow

import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.activities.HedgingPointsActivity
import com.seltania.lvxingzong.ui.activities.RiskTargetsActivity

class NavigateToActivityAction(
    private val navigator: (String, Class<*>) -> Unit,
    private val friend: ResFriend,
    private val onFinished: () -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Index 0 opens HedgingPointsActivity and every other index opens RiskTargetsActivity. In
        // both branches onFinished runs after navigator returns.
        when (index) {
            0 -> {
                navigator(friend.friendUserId.toString(), HedgingPointsActivity::class.java)
                onFinished()
            }
            else -> {
                navigator(friend.friendUserId.toString(), RiskTargetsActivity::class.java)
                onFinished()
            }
        }
    }
}
