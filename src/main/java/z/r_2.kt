/*
 * Calls whichever callback its State holds at the moment of invoke, so the callback from the
 * latest recomposition is the one that runs.
 */
package z

import androidx.compose.runtime.State

/**
 * An R8-merged `() -> Unit` class; its callers use kinds 6 and 7: the refresh copy's onRefresh and
 * onLoadMore, each read from its remembered updated state when the pull is released.
 */
class r_2(private val state: State<() -> Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> state.value()
            else -> state.value()
        }
    }
}
