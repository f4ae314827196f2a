/*
 * Moves the marker held by a MarkerState to a new position.
 */
package app.map.overlay

import com.baidu.mapapi.model.LatLng

object PositionSetter : Function2<MarkerState, LatLng, Unit> {
    override fun invoke(state: MarkerState, position: LatLng) = state.marker.setPosition(position)
}
