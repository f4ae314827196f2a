package app.map.overlay

/**
 * Property setter implementation for marker alpha.
 *
 * Controls the transparency/opacity of the marker.
 */
internal val MarkerAlphaSetter: (OverlayWrapper, Float) -> Unit =
    { node, alpha -> node.marker.setAlpha(alpha) }
