/*
 * Wraps the pull-refresh state in a no-argument function whose effect depends on kind.
 */
package reveal

import app.refresh.UltraSwipeRefreshState

/**
 * R8's merged lambda over the pull state, as the follow page remembers it. Kind 1 is the page's
 * onRefresh: it only marks the state refreshing; the page's effect keyed on that flag reloads.
 */
class RevealStateLambda(private val state: UltraSwipeRefreshState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 1 sets isRefreshing to true, and any other kind does nothing when invoked.
        when (kind) {
            1 -> state.isRefreshing = true
        }
    }
}
