package app.fence.ui

import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek

/**
 * Callback that ignores the selected reminder cycle.
 */
object ReminderCycleNoOp : (ReminderCycleOnWeek) -> Unit {
    /**
     * Does nothing, so one shared instance can fill a cycle callback that must be supplied.
     */
    override operator fun invoke(it: ReminderCycleOnWeek) {
    }
}
