/*
 * Adds a circle overlay to the map found in LocalBaiduMap, creating it once per map and removing
 * it when it leaves the composition. After each recomposition every argument is written back to
 * the overlay through the circle setters, so later changes to centre, radius, colours, visibility
 * or z-index reach the map.
 */
package app.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.map.MapState
import app.map.overlay.CircleCenterSetter
import app.map.overlay.CircleColorSetter
import app.map.overlay.CircleOverlayFactory
import app.map.overlay.CircleRadiusSetter
import app.map.overlay.CircleStrokeSetter
import app.map.overlay.CircleVisibleSetter
import app.map.overlay.CircleZIndexSetter
import app.ui.map.LocalBaiduMap
import com.baidu.mapapi.map.CircleDottedStrokeType
import com.baidu.mapapi.map.CircleHoleOptions
import com.baidu.mapapi.model.LatLng

/**
 * A circle of [radius] metres round [center] on the enclosing map (baidu_compose's Circle, built by
 * CircleOverlayFactory); it leaves the map with the composition.
 */
@Composable
fun Circle(
    center: LatLng,
    radius: Int,
    isDottedStroke: Boolean = false,
    dottedStrokeType: CircleDottedStrokeType = CircleDottedStrokeType.DOTTED_LINE_SQUARE,
    strokeWidth: Int = 5,
    strokeColor: Color = Color.Black,
    isGradientCircle: Boolean = false,
    fillColor: Color = Color.Black,
    holeOptions: CircleHoleOptions? = null,
    centerColor: Color = Color.Black,
    sideColor: Color = Color.Black,
    visible: Boolean = true,
    zIndex: Int = 0,
) {
    // Outside a map, where the local is null, nothing is drawn.
    val map = LocalBaiduMap.current ?: return
    // Keyed on the map, so the factory runs once per map. Its arguments only seed the overlay, and
    // a new map builds a new one.
    val node = remember(map) {
        CircleOverlayFactory(
            MapState(map), center, radius, isDottedStroke, dottedStrokeType, strokeWidth, strokeColor,
            isGradientCircle, fillColor, holeOptions, centerColor, sideColor, visible, zIndex,
        )()
    }
    // Keyed on the node, so the overlay is removed both when the composable leaves and when a new
    // map replaces the node.
    DisposableEffect(node) { onDispose { node.circle.remove() } }
    SideEffect {
        CircleCenterSetter(node, center)
        CircleRadiusSetter(node, radius)
        CircleStrokeSetter(strokeColor)(node, strokeWidth)
        // The four colour calls share one setter type, told apart only by their first argument,
        // and each one gets the gradient flag.
        CircleColorSetter(0, isGradientCircle)(node, centerColor)
        CircleColorSetter(1, isGradientCircle)(node, sideColor)
        CircleColorSetter(2, isGradientCircle)(node, fillColor)
        CircleColorSetter(3, isGradientCircle)(node, holeOptions)
        CircleVisibleSetter(node, visible)
        CircleZIndexSetter(node, zIndex)
    }
}
