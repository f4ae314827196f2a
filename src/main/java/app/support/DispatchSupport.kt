/*
 * Two helpers. One substitutes a default for coordinate text that is missing. The other starts a
 * coroutine in a scope from a suspend block passed without a static type.
 */
package app.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The coordinate fallbacks of app/dispatch/DispatchLambda (map camera, safe-zone picker). */
object ChainCleaner {
    /** [value], unless it is null, empty or the text "null" (a null number's toString): then [default]. */
    fun fallback(default: String, value: String?): String =
        if (value.isNullOrEmpty() || value == "null") default else value
}

/**
 * kotlinx.coroutines' launch in its JVM default-arguments form (launch$default(scope, context,
 * start, block, mask)); mask 3 leaves context and start at their defaults. [block] is a suspend
 * lambda (a Kotlin one or a compiled SuspendLambda).
 */
object CoroutineLauncher {
    /**
     * The context, start and mask arguments are ignored, so the block always runs in the scope's
     * own context with the default start.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job =
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
