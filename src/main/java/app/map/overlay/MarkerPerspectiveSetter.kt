package app.map.overlay

/**
 * Property setter implementation for marker perspective mode.
 * Controls whether the marker is drawn in perspective mode (true) or screen mode (false).
 */
internal val MarkerPerspectiveSetter: (OverlayWrapper, Boolean) -> Unit =
    { node, perspective -> node.marker.setPerspective(perspective) }
