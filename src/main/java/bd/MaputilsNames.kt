/*
 * Adds coroutines internals and a dialog helper as extensions on z_2. The suppressions allow
 * internal JobSupport symbols to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package bd

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.unboxState
import o0.call

/*
 * kotlinx.coroutines (served) under R8's names, as MapUtilsKt's coroutines copies use them:
 * JobSupport's COMPLETING_WAITING_CHILDREN (z_2.e) and
 * unboxState (z_2.y).
 */

val z_2.e: Any get() = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
/**
 * Returns the wrapped state when state is a boxed incomplete state, and state itself otherwise.
 */
fun z_2.y(state: Any?): Any? = state.unboxState()

/** Dialog(onDismissRequest, properties, content) in its compiled form (b; the loading dialog). */
@Suppress("UNCHECKED_CAST")
fun z_2.b(
    onDismissRequest: (() -> Unit)?, properties: androidx.compose.ui.window.DialogProperties?, content: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = composer.call {
    // A null onDismissRequest becomes a no-op, so back presses and outside taps do nothing. Null
    // properties become the defaults, and content must be a composable function with no arguments.
    androidx.compose.ui.window.Dialog(
        onDismissRequest ?: {}, properties ?: androidx.compose.ui.window.DialogProperties(),
        content as @androidx.compose.runtime.Composable () -> Unit,
    )
}
