/*
 * Passes the thinned flag to the polyline held by a PolylineState.
 */
package app.map.overlay

object ThinnedSetter : Function2<PolylineState, Boolean, Unit> {
    override fun invoke(state: PolylineState, thinned: Boolean) = state.polyline.setThined(thinned)
}
