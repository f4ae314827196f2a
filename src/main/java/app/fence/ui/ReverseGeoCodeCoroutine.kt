/*
 * Requests a reverse geocode of a point within a 100 m radius after a 500 ms pause. Results come
 * through the GeoCoder's own listener, and exceptions are only printed.
 */
package app.fence.ui

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import kotlinx.coroutines.delay

suspend fun reverseGeoCode(geoCoder: GeoCoder, latitude: Double, longitude: Double) {
    delay(500)
    try {
        geoCoder.reverseGeoCode(
            ReverseGeoCodeOption().location(LatLng(latitude, longitude)).newVersion(1).radius(100)
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
