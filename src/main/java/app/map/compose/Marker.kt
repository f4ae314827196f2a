/*
 * Places a marker overlay on the map found in LocalBaiduMap, linked to a MarkerState that holds
 * its position. The overlay is added once per map and stored both in the state and in an
 * OverlayWrapper. After each recomposition every argument is written back through the marker
 * setters, and the overlay leaves the map with the composition.
 */
package app.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import app.map.overlay.MarkerAlphaSetter
import app.map.overlay.MarkerAnchorSetter
import app.map.overlay.MarkerClickUpdater
import app.map.overlay.MarkerClickableSetter
import app.map.overlay.MarkerPerspectiveSetter
import app.map.overlay.MarkerState
import app.map.overlay.MarkerVisibleSetter
import app.map.overlay.MarkerZIndexSetter
import app.map.overlay.OverlayWrapper
import app.map.overlay.PositionSetter
import app.map.overlay.SnippetSetter
import app.map.overlay.TitleSetter
import app.ui.map.LocalBaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng

/**
 * remember has no key, so the state is made once with the first position. A later position
 * argument is ignored; to move the marker, set state.position.
 */
@Composable
fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState = remember { MarkerState(position) }

/** A marker on the enclosing map at [state]'s position; it leaves the map when it leaves the composition. */
@Composable
fun Marker(
    state: MarkerState,
    anchor: Offset = Offset(0.5f, 1.0f),
    icon: BitmapDescriptor,
    zIndex: Int = 0,
    visible: Boolean = true,
    alpha: Float = 1.0f,
    isClickable: Boolean = true,
    isPerspective: Boolean = false,
    title: String = "",
    snippet: String = "",
    onClick: (Any) -> Boolean = { false },
) {
    val map = LocalBaiduMap.current ?: return
    // state.marker is set here, before the first SideEffect runs, because the title, snippet and
    // position setters write through that lateinit field, and reading it while unset throws.
    val node = remember(map) {
        OverlayWrapper(
            (map.addOverlay(MarkerOptions().position(state.position).icon(icon)) as com.baidu.mapapi.map.Marker)
                .apply { extraInfo = android.os.Bundle() }
        ).also { state.marker = it.marker }
    }
    DisposableEffect(node) { onDispose { node.marker.remove() } }
    SideEffect {
        // The state's own position is reapplied, so a change to state.position moves the marker on
        // the next recomposition.
        PositionSetter(state, state.position)
        node.marker.icon = icon
        MarkerAnchorSetter(node, anchor)
        MarkerZIndexSetter(node, zIndex)
        MarkerVisibleSetter(node, visible)
        MarkerAlphaSetter(node, alpha)
        MarkerClickableSetter(node, isClickable)
        MarkerPerspectiveSetter(node, isPerspective)
        TitleSetter(state, title)
        SnippetSetter(state, snippet)
        // The click handler is replaced every time, so the newest lambda runs.
        MarkerClickUpdater(node, onClick)
    }
}
