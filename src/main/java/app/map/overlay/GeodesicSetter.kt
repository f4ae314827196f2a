/*
 * Applies the geodesic flag to the polyline held by a PolylineState.
 */
package app.map.overlay

object GeodesicSetter : Function2<PolylineState, Boolean, Unit> {
    override fun invoke(state: PolylineState, geodesic: Boolean) = state.polyline.setGeodesic(geodesic)
}
