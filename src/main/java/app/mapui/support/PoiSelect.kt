/*
 * Applies a chosen place to the picker's state and camera, writing the two star-typed states
 * through casts to Boolean and String.
 */
package app.mapui.support

import androidx.compose.runtime.MutableState
import app.fence.ui.PoiInfoData
import app.ui.map.MapCameraState
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng

/**
 * MapUtilsKt.moveToPoi under the name x0.c_2 kind 3 calls, over the picker's camera: the marker
 * flag is set first, then the camera moves to the place and the address becomes the place's.
 */
@Suppress("UNCHECKED_CAST")
fun selectPoi(camera: MapCameraState, activeState: MutableState<*>, addressState: MutableState<*>, poi: PoiInfoData, setMarker: Boolean) {
    (activeState as MutableState<Boolean>).value = setMarker
    // The coordinates are widened to Double for LatLng, and newLatLng changes only the map's
    // centre, keeping the zoom.
    camera.move(MapStatusUpdateFactory.newLatLng(LatLng(poi.latitude.toDouble(), poi.longitude.toDouble())))
    (addressState as MutableState<String>).value = poi.address
}
