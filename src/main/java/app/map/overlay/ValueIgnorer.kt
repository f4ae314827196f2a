/*
 * Hands any value to ComposeValues.consume, leaving the polyline state untouched.
 */
package app.map.overlay

import app.ui.compose.ComposeValues

object ValueIgnorer : Function2<PolylineState, Any?, Unit> {
    override fun invoke(state: PolylineState, value: Any?) {
        ComposeValues.consume(value)
    }
}
