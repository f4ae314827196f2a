/*
 * Zero-argument function object that, when invoked, calls the stored launcher with the route name
 * and an activity class picked by kind, then returns Unit. The launcher's own return value is
 * discarded.
 */
package app.ui.home

import com.seltania.lvxingzong.ui.activities.HedgingPointsActivity
import com.seltania.lvxingzong.ui.activities.RiskTargetsActivity
import com.seltania.lvxingzong.ui.activities.TrajectoryQueryActivity
import kotlin.jvm.internal.Lambda

/**
 * Passes [routeName] and the activity chosen by [kind] to [launcher].
 */
class NavigateLambda(
    launcher: (String, Class<*>) -> Any?,
    @JvmField val routeName: String,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    @JvmField
    val launcher: Function2<String, Class<*>, Any?> = launcher

    override fun invoke(): Any? {
        navigate()
        return Unit
    }

    fun navigate() {
        // Kinds 0 and 4 map to HedgingPointsActivity, and kinds 2 and 3 to
        // TrajectoryQueryActivity. Kind 1 and every other value, negatives included, map to
        // RiskTargetsActivity.
        when (kind) {
            0 -> this.launcher.invoke(this.routeName, HedgingPointsActivity::class.java)
            1 -> this.launcher.invoke(this.routeName, RiskTargetsActivity::class.java)
            2 -> this.launcher.invoke(this.routeName, TrajectoryQueryActivity::class.java)
            3 -> this.launcher.invoke(this.routeName, TrajectoryQueryActivity::class.java)
            4 -> this.launcher.invoke(this.routeName, HedgingPointsActivity::class.java)
            else -> this.launcher.invoke(this.routeName, RiskTargetsActivity::class.java)
        }
    }
}
