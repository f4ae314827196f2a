package app.launcher

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import options.StoreOptions
import tasks.IndexedTask

/**
 * Each call waits for a free permit from the shared limiter.
 */
class SemaphoreGate(
    val holder: DataHolder,
    val store: StoreOptions,
    val limiter: Semaphore,
    val fallback: FallbackPolicy,
) : ResultProvider {

    // Holds one permit of the limiter while the blocking work runs interruptibly.
    override suspend fun provide(): GateResult = limiter.withPermit {
        // A result that is not a GateResult throws ClassCastException.
        runInterruptible(block = IndexedTask(this, 4)) as GateResult
    }

}
