package app.map.overlay

/**
 * Property setter implementation for marker z-index.
 * Controls the drawing order of the marker among other overlays.
 */
internal val MarkerZIndexSetter: (OverlayWrapper, Int) -> Unit =
    { node, zIndex -> node.marker.setZIndex(zIndex) }
