/*
 * Callback that sets visibleState to true and then switches popupController off, doing the two
 * steps in that order in each branch of the when.
 */
package app.membership

import androidx.compose.runtime.MutableState
import app.dialog.BooleanState

class DismissAction(
    private val popupController: BooleanState,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                visibleState.value = true
                popupController.setState(false)
            }

            else -> {
                visibleState.value = true
                popupController.setState(false)
            }
        }
    }
}
