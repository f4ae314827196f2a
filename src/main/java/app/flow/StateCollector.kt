/*
 * StateCollector is a FlowCollector that writes each emitted value into a ProduceStateScope. The
 * produced state therefore holds the latest emission.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each value the flow emits into the produce-state scope (collectAsStateWithLifecycle's
 * collector). Kind 0 collects in the caller's context, kind 1 inside withContext; both store alike.
 */
class StateCollector(private val scope: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // No buffering or transformation: each value replaces the previous one, and emit returns
        // once it is written.
        scope.value = value
    }
}
