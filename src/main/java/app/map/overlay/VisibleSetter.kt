/*
 * Shows or hides the polyline held by a PolylineState.
 */
package app.map.overlay

object VisibleSetter : Function2<PolylineState, Boolean, Unit> {
    override fun invoke(state: PolylineState, visible: Boolean) = state.polyline.setVisible(visible)
}
