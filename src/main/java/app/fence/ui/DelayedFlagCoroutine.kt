/*
 * Sets visibleState to true, first waiting one second unless immediate is true.
 */
package app.fence.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedFlagCoroutine(
    immediate: Boolean,
    visibleState: MutableState<Boolean>
) {
    if (!immediate) {
        // 非立即模式下先等待1秒
        delay(1000)
    }
    visibleState.value = true
}
