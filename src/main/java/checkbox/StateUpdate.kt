/*
 * Bridges a checkbox's change callback to the login form by overwriting the agreement flag inside
 * the current LoginUiState.
 */
package checkbox

import androidx.compose.runtime.MutableState
import app.login2.LoginUiState

/** Kind 12: the agreement checkbox writes its new value into the login form's agreement state. */
class StateUpdate(private val state: MutableState<LoginUiState>, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value.agreementChecked.value = checked
    }
}
