/*
 * Turns a switch's Boolean into a new copy of the value held in a shared MutableState and writes
 * that copy back. When switchId is 0, state must hold a ReminderCycleOnWeek, and reflection sets
 * the mutable property named key on a copy. Any other switchId treats state as a UserRiskTarget
 * and changes hotel or hospital. A state of the wrong type throws ClassCastException. Calling it
 * as a function forwards to onToggleChanged.
 */
package app.fence.ui

import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ReminderCycleOnWeek
import com.seltania.lvxingzong.data.api.UserRiskTarget
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * Toggles one flag of the reminder cycle (looked up by property name) or of the risk target.
 */
class RiskTargetSwitchListener(
    private val switchId: Int,
    private val key: String,
    private val state: MutableState<*>,
) : (Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    fun onToggleChanged(checked: Boolean) {
        when (switchId) {
            0 -> {
                // Only mutable properties can match, so a val with the same name as key is never
                // found.
                val prop = ReminderCycleOnWeek::class.memberProperties.firstOrNull {
                    it is KMutableProperty1<*, *> && it.name == key
                } as? KMutableProperty1<*, *>
                // The setter runs on this copy, so the instance already in state is never changed
                // in place.
                val cycle = (state.value as ReminderCycleOnWeek).copy()
                // When no property matches key, or the match is not Boolean, the unchanged copy is
                // still written back below.
                if (prop?.returnType?.classifier == Boolean::class) {
                    prop!!.setter.call(cycle, checked)
                } else {
                    println("Unsupported property type")
                }
                (state as MutableState<ReminderCycleOnWeek>).value = cycle
            }
            else -> {
                // Any key other than "hotel" toggles hospital.
                val target = state.value as UserRiskTarget
                (state as MutableState<UserRiskTarget>).value =
                    if (key == "hotel") target.copy(hotel = checked) else target.copy(hospital = checked)
            }
        }
    }

    override fun invoke(p1: Boolean) {
        this.onToggleChanged(p1)
    }
}
