package app.follow

import app.compose.FriendListSource
import app.compose.refresh

/**
 * Top-level suspend entry for refresh. Any exception reaches the caller.
 */
suspend fun refreshCoroutine(source: FriendListSource) {
    source.refresh()
}

/** The refresh as a coroutine block (its compiled SuspendLambda form takes the completion, null here). */
@Suppress("UNUSED_PARAMETER")
fun RefreshCoroutine(source: FriendListSource, completion: kotlin.coroutines.Continuation<Unit>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { refreshCoroutine(source) }
