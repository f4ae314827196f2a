/*
 * Exposes the refresh state's held flag and its forward and backward status updates as short-named
 * extensions. Each one is a one-line pass-through to the state and keeps no state of its own.
 */
package r7

import app.refresh.UltraSwipeRefreshState

/*
 * R8's names for the refresh copy's state as the settle animation's end block reads it: whether the
 * indicator is held (g), and the header and footer status updates (static b and a).
 */
fun UltraSwipeRefreshState.g(): Boolean = indicatorHeld.value

fun UltraSwipeRefreshState.Companion.b(state: UltraSwipeRefreshState) = state.updateForwardState()
fun UltraSwipeRefreshState.Companion.a(state: UltraSwipeRefreshState) = state.updateBackwardState()
