/*
 * Applies a clickable flag to the polyline held by a PolylineState.
 */
package app.map.overlay

object ClickableSetter : Function2<PolylineState, Boolean, Unit> {
    override fun invoke(state: PolylineState, clickable: Boolean) = state.polyline.setClickable(clickable)
}
