/*
 * Moves the camera's center to the given latitude and longitude through the shared camera state.
 */
package app.ui.home

import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import app.ui.map.MapCameraState

internal suspend fun moveMap(mapController: MapCameraState, latitude: Double, longitude: Double) {
    mapController.moveMap(MapStatusUpdateFactory.newLatLng(LatLng(latitude, longitude)))
}
