package r7

import app.refresh.PullState

/*
 * R8's names for the refresh copy's state as the settle animation's end block reads it: whether the
 * indicator is held (g), and the header and footer status updates (static b and a).
 */
fun PullState.g(): Boolean = indicatorHeld.value

fun PullState.Companion.b(state: PullState) = state.updateForwardState()
fun PullState.Companion.a(state: PullState) = state.updateBackwardState()
