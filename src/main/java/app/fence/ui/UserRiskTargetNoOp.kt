package app.fence.ui

import com.seltania.lvxingzong.data.api.UserRiskTarget

/**
 * Callback that ignores the selected risk target.
 */
object UserRiskTargetNoOp : (UserRiskTarget) -> Unit {
    /**
     * Does nothing, so one shared instance can fill a risk-target callback that must be supplied.
     */
    override operator fun invoke(it: UserRiskTarget) {
    }
}
