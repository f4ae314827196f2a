package app.follow

import app.compose.FriendListSource

/**
 * Top-level suspend entry for refresh. Any exception reaches the caller.
 */
suspend fun refreshCoroutine(source: FriendListSource) {
    source.refresh()
}
