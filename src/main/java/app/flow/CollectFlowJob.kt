/*
 * Runs as a suspending block that collects the flow into the produce-state scope through a
 * StateCollector created with code 1.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectFlowJob(
    val flow: Flow<Any?>,
    val scope: ProduceStateScope<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        flow.collect(StateCollector(scope, 1))
    }
}
