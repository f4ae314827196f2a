/*
 * Acts as a produce-state block that wraps the flow in a LifecycleCollectJob and hands it to
 * repeatOnLifecycle, which starts collection whenever the lifecycle reaches the given state and
 * cancels it when the lifecycle falls below that state.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class RepeatOnLifecycleJob(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val withContext: CoroutineContext,
    val flow: Flow<Any?>,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val collectJob = LifecycleCollectJob(withContext, flow, scope)
        // An INITIALIZED target is rejected with an IllegalArgumentException.
        if (state === Lifecycle.State.INITIALIZED) {
            throw IllegalArgumentException(
                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
            )
        }
        // A destroyed lifecycle never moves up again, so the block returns without collecting.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        lifecycle.repeatOnLifecycle(state, collectJob)
    }
}
