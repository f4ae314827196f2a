/*
 * Collects the flow into the produce-state scope, switching to the given coroutine context first
 * unless that context is empty.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LifecycleCollectJob(
    val withContext: CoroutineContext,
    val flow: Flow<Any?>,
    val scope: ProduceStateScope<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An empty context needs no switch, so collection stays in the caller's context and uses
        // collector code 0 rather than the code 1 used by CollectFlowJob.
        if (withContext == EmptyCoroutineContext) {
            flow.collect(StateCollector(scope, 0))
            return
        }
        kotlinx.coroutines.withContext(withContext, CollectFlowJob(flow, scope))
    }
}
