/*
 * A job completion handler that sets a boolean state to false on any completion, including failure
 * and cancellation.
 */
package app.ui.outline

import androidx.compose.runtime.MutableState

/**
 * The completion handler of DispatchLambda kind 13's refresh (R8 merged several handlers under
 * this name; 2 is the only kind called): when the refresh job ends, its refreshing flag
 * [state] goes back to false, whether the refresh succeeded or failed.
 */
class OutlineView(val kind: Int, val source: Any?, val state: MutableState<*>) : (Throwable?) -> Unit {
    /**
     * state must actually hold a Boolean; the cast does not check the element type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        (state as MutableState<Boolean>).value = false
    }
}
