/*
 * Sets the flag to true after a 100 ms suspension; if the coroutine is cancelled first, the flag
 * is left unchanged.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showAfterDelay(showState: MutableState<Boolean>) {
    delay(100)
    showState.value = true
}
