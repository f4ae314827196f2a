/*
 * Builds a new MapCameraState on each call and moves it, through a Baidu map status update, to one
 * fixed LatLng at zoom level 18.
 */
package app.ui.home

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.map.MapStatusUpdateFactory
import app.ui.map.MapCameraState
internal class MapDefaultCameraFactory : () -> MapCameraState {
    override fun invoke(): MapCameraState {
        return MapCameraState().apply {
            move(MapStatusUpdateFactory.newLatLngZoom(LatLng(39.9, 116.393541), 18f))
        }
    }
}
