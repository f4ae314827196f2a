package app.follow

import com.seltania.lvxingzong.ui.share.FriendViewModel
import app.compose.refresh

/**
 * Top-level suspend entry for refresh. Any exception reaches the caller.
 */
suspend fun refreshCoroutine(source: FriendViewModel) {
    source.refresh()
}

/** The refresh as a coroutine block (its compiled SuspendLambda form takes the completion, null here). */
@Suppress("UNUSED_PARAMETER")
fun RefreshCoroutine(source: FriendViewModel, completion: kotlin.coroutines.Continuation<Unit>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { refreshCoroutine(source) }
