package app.ui.home

import androidx.compose.runtime.State
import app.map.overlay.MarkerState
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResLocation
import kotlinx.coroutines.CoroutineScope
import app.ui.map.MapCameraState

/** Moves the camera by [update] (TrajectoryQueryTask centres the track's first point). */
internal suspend fun moveMap(map: MapCameraState, update: MapStatusUpdate) = map.moveMap(update)

/** Puts the start marker on the track's first location and the end marker on its last. */
@Suppress("UNUSED_PARAMETER")
fun TrajectoryMarkersEffect(
    start: MarkerState, end: MarkerState, locations: State<List<ResLocation>>, continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    locations.value.firstOrNull()?.let { start.position = LatLng(it.latitude.toDouble(), it.longitude.toDouble()) }
    locations.value.lastOrNull()?.let { end.position = LatLng(it.latitude.toDouble(), it.longitude.toDouble()) }
}
