/*
 * A Boolean flag held in Compose state with a getter and a setter; the dialogs use it for
 * visibility.
 */
package app.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class BooleanState(initial: Boolean) {
    // The flag lives in observable snapshot state, so readers are told when it changes.
    @JvmField
    val state: MutableState<Boolean> = mutableStateOf(initial)

    fun getState(): Boolean = state.value

    fun setState(value: Boolean) {
        state.value = value
    }
}
