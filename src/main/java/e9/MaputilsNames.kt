/*
 * The Saver stores a map camera as five doubles in the order latitude, longitude, zoom, rotate,
 * overlook, and restore reads them back by index. For example, a camera at zoom 15 with overlook
 * 30 saves 15.0 and 30.0 in slots 2 and 4, and restore rebuilds both the target and the full
 * position from them. b prefers the attached map's status. Before attach it uses the stored
 * target, or d_2.f's target if none is set, always with d_2.f's zoom and no rotation or tilt.
 */
package e9

import androidx.compose.runtime.saveable.Saver
import app.map.setPosition
import app.ui.map.MapCameraState
import com.baidu.mapapi.model.LatLng
import com.melody.map.baidu_compose.model.BDCameraPosition

/** The kind R8's merged companion class carries (a): 25 for the marker state, 0 for the camera. */
class SaverKind(@JvmField val a: Int)

/**
 * A new SaverKind is created on each read.
 */
val MapCameraState.Companion.e: SaverKind get() = SaverKind(0)

/** Saves the camera's position (target, zoom, rotation, overlook) and restores a camera there. */
val MapCameraState.Companion.f: Saver<MapCameraState, List<Double>>
    get() = Saver(
        save = { camera -> camera.b().let { listOf(it.target.latitude, it.target.longitude, it.zoom.toDouble(), it.rotate.toDouble(), it.overlook.toDouble()) } },
        restore = { MapCameraState().apply { target = LatLng(it[0], it[1]); setPosition(BDCameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat())) } },
    )

/** The camera's position: the map's status once attached, else where it was told to start. */
fun MapCameraState.b(): BDCameraPosition = position?.let { BDCameraPosition(it.target, it.zoom, it.rotate, it.overlook) }
    ?: BDCameraPosition(target ?: d_2.f.target, d_2.f.zoom, 0f, 0f)

/**
 * Holds the default start position as a static field, created on first access.
 */
object d_2 {
    /** Where a new map looks (the picker's own default, app/fence/ui/FenceMapGlue). */
    @JvmField val f = BDCameraPosition(LatLng(39.915, 116.404), 12f, 0f, 0f)
}
