/*
 * Wraps click handlers as function objects: one forwards to another function, and the other flips
 * the login form between the code and password steps.
 */
package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.login2.LoginStep

/** A click that runs another function (kind 21: the one-key login link). */
class WrappedAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}

/** Actions that a compiled-form composable remembers in its current slot. */
object RememberedActions {
    /** Kind 16: switch the login form to the other step; stored in the composer's slot and returned. */
    fun stateAction(state: MutableState<LoginStep>, kind: Int, composer: Composer): () -> Unit {
        val action = {
            state.value = if (state.value == LoginStep.VerifyCode) LoginStep.Password else LoginStep.VerifyCode
        }
        // Storing the lambda in the composer's slot lets later recompositions read the same
        // instance back.
        composer.updateRememberedValue(action)
        return action
    }
}
