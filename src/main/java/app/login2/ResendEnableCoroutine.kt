/*
 * Suspends for 120,000 ms, then sets the given state to true so resend is enabled again.
 */
package app.login2

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

// 等待 2 分钟后将状态置为 true
class ResendEnableCoroutine(
    private val enabledState: MutableState<Boolean>
) {
    suspend fun run() {
        delay(120_000) // 2分钟内不可重新发送
        enabledState.value = true
    }
}
