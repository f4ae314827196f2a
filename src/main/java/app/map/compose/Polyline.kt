/*
 * Draws a polyline overlay on the map found in LocalBaiduMap. It is added once per map with the
 * first points and colour, wrapped in a PolylineState, and removed when it leaves the composition.
 * After each recomposition every argument is written back through the polyline setters, so new
 * points, style, visibility or width reach the map.
 */
package app.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.map.overlay.ClickableSetter
import app.map.overlay.GeodesicSetter
import app.map.overlay.PolylineCapTypeSetter
import app.map.overlay.PolylineClickUpdater
import app.map.overlay.PolylineDottedSetter
import app.map.overlay.PolylineDottedTypeSetter
import app.map.overlay.PolylineJoinTypeSetter
import app.map.overlay.PolylinePointsSetter
import app.map.overlay.PolylineState
import app.map.overlay.PolylineWidthSetter
import app.map.overlay.PolylineZIndexSetter
import app.map.overlay.ThinnedSetter
import app.map.overlay.VisibleSetter
import app.ui.map.LocalBaiduMap
import com.baidu.mapapi.map.PolylineDottedLineType
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

/** A line through [points] on the enclosing map (baidu_compose's Polyline); it leaves the map with the composition. */
@Composable
fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    isDottedLine: Boolean = false,
    isGeodesic: Boolean = false,
    isClickable: Boolean = true,
    isThined: Boolean = false,
    dottedLineType: PolylineDottedLineType? = null,
    lineCapType: PolylineOptions.LineCapType = PolylineOptions.LineCapType.LineCapButt,
    lineJoinType: PolylineOptions.LineJoinType = PolylineOptions.LineJoinType.LineJoinRound,
    visible: Boolean = true,
    width: Int = 5,
    zIndex: Int = 0,
    onClick: (Any) -> Boolean = { false },
) {
    // Without a map, nothing is drawn.
    val map = LocalBaiduMap.current ?: return
    // Keyed on the map only, so new points do not rebuild the overlay; the SideEffect below
    // replaces them instead.
    val node = remember(map) {
        PolylineState(map.addOverlay(PolylineOptions().points(points).color(color.toArgb())) as com.baidu.mapapi.map.Polyline)
    }
    // Removal runs when the composable leaves or when a new map replaces the node.
    DisposableEffect(node) { onDispose { node.polyline.remove() } }
    SideEffect {
        PolylinePointsSetter(node, points)
        // Compose colours are converted to the ARGB int that the map's polyline takes.
        node.polyline.color = color.toArgb()
        PolylineDottedSetter(node, isDottedLine)
        PolylineDottedTypeSetter(node, dottedLineType)
        GeodesicSetter(node, isGeodesic)
        ClickableSetter(node, isClickable)
        ThinnedSetter(node, isThined)
        PolylineCapTypeSetter(node, lineCapType)
        PolylineJoinTypeSetter(node, lineJoinType)
        VisibleSetter(node, visible)
        PolylineWidthSetter(node, width)
        PolylineZIndexSetter(node, zIndex)
        // Reset every time, so a click runs the latest onClick.
        PolylineClickUpdater(node, onClick)
    }
}
