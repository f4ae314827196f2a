/*
 * Turns an event emitter into a StateFlow for Compose and other readers, and mirrors the latest
 * value in a plain field. update sends new values back through the same emitter, so they reach
 * both the StateFlow and the field.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes source's values as a StateFlow shared in scope, and keeps the latest value in current.
 */
class UserStateStore(
    @JvmField val source: EventEmitter<out Any?>,
    @JvmField val scope: CoroutineScope,
) {
    // The state starts from the emitter's present value, and current gets the same value, so
    // early reads agree with the state.
    @JvmField
    var current: Any? = source.value

    /**
     * WhileSubscribed(5000) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscribe does not restart it.
     */
    @JvmField
    val state: StateFlow<Any?> = source.flow.onEach { current = it }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000L), source.value)

    init {
        // Keeps current up to date while nothing collects the state.
        scope.launch { source.flow.collect { current = it } }
    }

    fun update(value: Any?) {
        // Launched in scope and not awaited, so the change may not have applied when update
        // returns.
        @Suppress("UNCHECKED_CAST")
        scope.launch { (source as EventEmitter<Any?>).emit(value) }
    }
}
