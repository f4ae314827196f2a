/*
 * Sets the refresh state's isRefreshing flag through a one-argument extension.
 */
package r7

import app.refresh.UltraSwipeRefreshState

/** R8's name for UltraSwipeRefreshState's refreshing setter (k). */
fun UltraSwipeRefreshState.k(refreshing: Boolean) {
    isRefreshing = refreshing
}
