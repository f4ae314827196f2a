package r7

import app.refresh.PullState

/** R8's name for UltraSwipeRefresh's state (the copy's PullState), and its refreshing setter. */
fun PullState.k(refreshing: Boolean) {
    isRefreshing = refreshing
}
