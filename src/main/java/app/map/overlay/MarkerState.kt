/*
 * Holds the state behind the map overlays: a marker's observable position and its map marker, plus
 * wrappers that pair each marker and polyline with its handlers.
 */
package app.map.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng

/**
 * Where a marker stands; moving it moves the marker on the map. [marker] is the map's marker once
 * the Marker composable has added it (the Title/Snippet/Tag/Position setters write to it).
 */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    /**
     * Backed by Compose state, so writing it recomposes readers such as the Marker composable.
     */
    var position: LatLng by mutableStateOf(position)
    /**
     * Set by the Marker composable when it adds the overlay; reading it before then throws.
     */
    lateinit var marker: Marker
}

/** A marker on the map, as the marker setters update it, with its click, info-window and drag handlers. */
class OverlayWrapper(val marker: Marker) {
    var onClick: (Any) -> Boolean = { false }
    var onInfoWindow: @Composable ((marker: Marker) -> Boolean?)? = null
    var onDragListener: ((Marker, Any?, Any?) -> Unit)? = null
}

/** A circle on the map (baidu_compose's CircleNode), as the circle setters update it. */
class CircleState(val circle: com.baidu.mapapi.map.Circle)

/** A polyline on the map (baidu_compose's PolylineNode), with its click handler. */
class PolylineState(val polyline: com.baidu.mapapi.map.Polyline) {
    var onClick: (Any) -> Boolean = { false }
}
