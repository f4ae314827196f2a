/*
 * Suspend function object that reads the current location from a Compose state and, unless the
 * latitude is zero, builds a map status update centred on that point and hands it to the camera
 * state to move the map.
 */
package app.ui.home

import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import app.ui.map.MapCameraState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the map of [mapController] to the location in [locationState], unless its latitude is 0.
 */
class CameraUpdateCoroutine(
    @JvmField val mapController: MapCameraState,
    @JvmField val locationState: MutableState<LatLng>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val location: MutableState<LatLng> = this.locationState
        val lat = location.value.latitude
        val lng = location.value.longitude
        println("locationlog:  $lat $lng")
        // A latitude of exactly 0.0 is treated as no location yet, so the camera is left where it
        // is.
        if (location.value.latitude == 0.0) {
            return
        }

        val cameraUpdate: MapStatusUpdate = MapStatusUpdateFactory.newLatLng(location.value)
        val map = this.mapController
        map.moveMap(cameraUpdate)
    }
}
