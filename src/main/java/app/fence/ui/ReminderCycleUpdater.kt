/*
 * Gives one callback that applies a picked value to whichever form state is in use, with mode
 * choosing the types. Mode 0 puts a weekday cycle into FormData, mode 1 puts a cycle into a
 * nullable ResRiskTargets, and any other mode puts a UserRiskTarget into it. Each path ends by
 * setting flag to false.
 */
package app.fence.ui

import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.data.api.ResRiskTargets
import com.seltania.lvxingzong.data.api.UserRiskTarget

class ReminderCycleUpdater(
    val state: MutableState<Any?>,
    val flag: MutableState<Boolean>,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            // A value of the wrong type for the mode throws a ClassCastException.
            0, 1 -> onCycleChanged(value as ReminderCycleOnWeek)
            else -> {
                val target = value as UserRiskTarget
                // When state is null it stays null; for example, with mode 2 and a non-null target
                // T, the state becomes a copy whose target is T.
                state.value = (state.value as ResRiskTargets?)?.copy(target = target)
                flag.value = false
            }
        }
    }

    private fun onCycleChanged(reminderCycle: ReminderCycleOnWeek) {
        when (mode) {
            0 -> {
                // Here the state must be a non-null FormData, or the cast throws.
                state.value = (state.value as FormData).copy(reminderCycle = reminderCycle)
                flag.value = false
            }
            else -> {
                state.value = (state.value as ResRiskTargets?)?.copy(reminderCycle = reminderCycle)
                flag.value = false
            }
        }
    }
}
