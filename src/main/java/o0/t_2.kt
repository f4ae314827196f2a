/*
 * Launches effect coroutines for callers that pass their own composer. Each block is cast
 * unchecked, so it must really be a suspend lambda on CoroutineScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged Effects class as the compiled-form composables call it, with their composer:
 * LaunchedEffect keyed by an array (f), by three keys (c) or by one (e), and updateChangedFlags (p).
 * The effect blocks are coroutine frames, Function2s of the scope and a continuation.
 */
@Suppress("UNCHECKED_CAST")
object t_2 {
    /**
     * The array is spread into the vararg keys; a change in any element by equals cancels and
     * relaunches the block.
     */
    fun f(keys: Array<Any?>, block: (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?, composer: Composer) =
        composer.call { LaunchedEffect(*keys, block = block as suspend CoroutineScope.() -> Unit) }

    fun c(key1: Any?, key2: Any?, key3: Any?, block: (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?, composer: Composer) =
        composer.call { LaunchedEffect(key1, key2, key3, block as suspend CoroutineScope.() -> Unit) }

    /**
     * The block starts when the call enters the composition and is cancelled when it leaves.
     */
    fun e(key1: Any?, block: (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?, composer: Composer) =
        composer.call { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }

    fun p(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

