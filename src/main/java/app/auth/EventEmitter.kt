package app.auth

import app.event.AuthEvent
import kotlinx.coroutines.flow.MutableStateFlow

class EventEmitter(
    val value: AuthEvent,
    private val filter: suspend (AuthEvent) -> AuthEvent = { it }
) {
    private val state = MutableStateFlow(value)

    // 事件经过过滤后写入状态
    suspend fun emit(event: AuthEvent) {
        // The state keeps only the filtered event and skips one equal to the current value.
        state.emit(filter(event))
    }
}
