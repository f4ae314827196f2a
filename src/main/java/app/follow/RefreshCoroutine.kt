package app.follow

import app.compose.FriendListSource
import app.compose.refresh

/**
 * Top-level suspend entry for refresh. Any exception reaches the caller.
 */
suspend fun refreshCoroutine(source: FriendListSource) {
    source.refresh()
}
