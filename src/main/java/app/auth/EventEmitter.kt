/*
 * Holds a StateFlow seeded with value; each emit stores the event after passing it through filter,
 * which by default returns it unchanged.
 */
package app.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EventEmitter<T>(
    val value: T,
    private val filter: suspend (T) -> T = { it }
) {
    private val state = MutableStateFlow(value)
    val flow: StateFlow<T> get() = state

    // 事件经过过滤后写入状态
    suspend fun emit(event: T) {
        state.emit(filter(event))
    }
}
