package app.map.overlay

/**
 * Property setter implementation for marker visibility.
 * Controls whether the marker is visible on the map.
 */
internal val MarkerVisibleSetter: (OverlayWrapper, Boolean) -> Unit =
    { node, visible -> node.marker.setVisible(visible) }
