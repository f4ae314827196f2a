package app.map.overlay

/**
 * Property setter implementation for polyline z-index.
 * Controls the drawing order of the polyline among other overlays.
 */
internal val PolylineZIndexSetter: (PolylineWrapper, Int) -> Unit =
    { node, zIndex -> node.polyline.setZIndex(zIndex) }
