/*
 * Turns each VisitSession event into a once-per-second countdown of seconds left in the code
 * window, emitted to the view model's loginState; other events are ignored.
 */
package app.share

import app.auth.AuthState
import app.event.VisitSession
import app.event.AuthEvent
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private class CountdownCollector(private val viewModel: AuthViewModel) :
    FlowCollector<AuthEvent> {
    override suspend fun emit(value: AuthEvent) {
        collectCountdown(value)
    }

    suspend fun collectCountdown(event: AuthEvent) {
        if (event !is VisitSession) return

        while (true) {
            // seconds left of a 120-second window since the code was sent
            val remaining = 120 - (System.currentTimeMillis() - (event.state as AuthState).smsCodeSendTime) / 1000
            // For example, a code sent 30.5 seconds ago gives 120 - 30 = 90, since integer
            // division truncates.
            viewModel.loginState.emit(remaining.toInt())
            if (remaining <= 0) break
            delay(1000)
        }
        // Replaces a zero or negative last value with 0.
        viewModel.loginState.value = 0
    }
}
