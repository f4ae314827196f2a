/*
 * Hosts a Baidu MapView inside Compose. MapCameraState holds the camera: moves requested before a
 * map exists are queued, and attach replays them after the start target. BaiduMapView creates the
 * view once and attaches the camera when it enters composition. It destroys the view when it
 * leaves, pushes properties and gesture settings to the map after each recomposition, and exposes
 * the map to overlay content through LocalBaiduMap.
 */
package app.ui.map

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.map.overlay.MarkerState
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng

/** The map the overlays composed inside [BaiduMapView] are added to. */
val LocalBaiduMap = staticCompositionLocalOf<BaiduMap?> { null }

/** Map-wide switches: the "my location" layer. */
data class MapProperties(val isMyLocationEnabled: Boolean = false)

/** Gesture and compass switches of the map. */
data class MapUiSettings(
    val isZoomGesturesEnabled: Boolean = true,
    val isScrollGesturesEnabled: Boolean = true,
    val isRotateGesturesEnabled: Boolean = true,
    val isCompassEnabled: Boolean = true,
)

/**
 * The camera of a [BaiduMapView]: [target] is where it starts; moves made before the map exists
 * are applied when it attaches. [position] follows the map's status.
 */
class MapCameraState {
    /** R8 merged the savers of the map's states behind this companion (see e9, MapUtilsKt). */
    companion object

    /**
     * Read only in attach, so setting it after a map is attached does not move the camera.
     */
    var target: LatLng? = null
    /**
     * Snapshot state, so composables that read it recompose after each move. It stays null until
     * attach.
     */
    var position: MapStatus? by mutableStateOf(null)
        private set
    private var map: BaiduMap? = null
    /**
     * Updates requested while no map is attached, kept in call order.
     */
    private val pending = mutableListOf<MapStatusUpdate>()

    internal fun attach(baiduMap: BaiduMap?) {
        // A null map leaves the state detached and the queue untouched.
        map = baiduMap ?: return
        // The start target is applied first and the queued updates after it, so an earlier move
        // wins: target A plus a queued move to B ends at B.
        target?.let { baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(it)) }
        pending.forEach { baiduMap.setMapStatus(it) }
        pending.clear()
        position = baiduMap.mapStatus
    }

    /** Moves the camera at once. */
    fun move(update: MapStatusUpdate) {
        // With no map, the update is queued for attach and position stays as it was.
        val m = map ?: return run { pending += update }
        m.setMapStatus(update)
        position = m.mapStatus
    }

    /** Animates the camera by [update]. */
    suspend fun moveMap(update: MapStatusUpdate) {
        // Nothing here actually suspends. Like move, it queues the update when no map is attached.
        val m = map ?: return run { pending += update }
        m.animateMapStatus(update)
        position = m.mapStatus
    }

    suspend fun animateTo(latLng: LatLng) = moveMap(MapStatusUpdateFactory.newLatLng(latLng))

    /** 3D tilts the map by -45°, 2D looks straight down. */
    suspend fun animateOverlook(is3D: Boolean) =
        moveMap(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().overlook(if (is3D) -45f else 0f).build()))
}

/**
 * remember has no keys, so init runs once for this composition slot and later init lambdas are
 * ignored.
 */
@Composable
fun rememberMapCameraState(init: MapCameraState.() -> Unit = {}): MapCameraState = remember { MapCameraState().apply(init) }

@Composable
fun rememberMapMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = app.map.compose.rememberMarkerState(position)

/**
 * The Baidu MapView in Compose: [content] composes the overlays (markers) onto its map.
 */
@Composable
fun BaiduMapView(
    modifier: Modifier = Modifier,
    cameraState: MapCameraState = rememberMapCameraState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    locationData: MyLocationData? = null,
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    // Created once with the context of the first composition and kept across recompositions.
    val mapView = remember { MapView(context) }
    // The key is the remembered view, so attach runs once when the view enters composition and
    // onDestroy runs once when it leaves. A different cameraState passed in later is not attached.
    DisposableEffect(mapView) {
        cameraState.attach(mapView.map)
        onDispose { mapView.onDestroy() }
    }
    // Runs after every successful recomposition, so changed properties, location data and gesture
    // settings reach the map without extra keys.
    SideEffect {
        val map = mapView.map
        map.isMyLocationEnabled = properties.isMyLocationEnabled
        map.setMyLocationData(locationData)
        map.uiSettings.apply {
            isZoomGesturesEnabled = uiSettings.isZoomGesturesEnabled
            isScrollGesturesEnabled = uiSettings.isScrollGesturesEnabled
            isRotateGesturesEnabled = uiSettings.isRotateGesturesEnabled
            isCompassEnabled = uiSettings.isCompassEnabled
        }
    }
    Box(modifier) {
        // The factory returns the remembered view, so AndroidView hosts that same instance.
        AndroidView(factory = { mapView }, modifier = modifier)
        // Content is composed after the map view within the Box and reads the map through
        // LocalBaiduMap.
        CompositionLocalProvider(LocalBaiduMap provides mapView.map) { content() }
    }
}
