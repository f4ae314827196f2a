package r7

import app.refresh.PullState

/*
 * R8's names for the refresh copy's state as the settle animation's end block reads it: the offset
 * (f), whether the indicator is held (g) and that state (d), and the header and footer status
 * updates (static b and a).
 */
fun PullState.f(): Float = offset()
fun PullState.g(): Boolean = indicatorHeld.value
val PullState.d get() = indicatorHeld

fun PullState.Companion.b(state: PullState) = state.updateForwardState()
fun PullState.Companion.a(state: PullState) = state.updateBackwardState()
