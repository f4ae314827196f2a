package app.map.overlay

import androidx.compose.ui.geometry.Offset

/**
 * Property setter implementation for marker anchor point.
 *
 * Controls which part of the marker image is anchored to the geographical location.
 */
internal val MarkerAnchorSetter: (OverlayWrapper, Offset) -> Unit =
    { node, anchor -> node.marker.setAnchor(anchor.x, anchor.y) }
