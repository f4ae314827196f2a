package app.login2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly, then runs the pending action and clears it.
 */
class ClickDelayCoroutine(val loginState: MutableState<PendingActionHolder>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the pending action after 600 ms. Clearing happens only after it returns, so a
        // throwing action stays stored.
        delay(600L)
        val action = loginState.value.state
        action?.invoke()
        loginState.value.state = null
    }
}
