package app.map.overlay

/**
 * Property setter implementation for polyline z-index.
 * Controls the drawing order of the polyline among other overlays.
 */
internal val PolylineZIndexSetter: (PolylineState, Int) -> Unit =
    { node, zIndex -> node.polyline.setZIndex(zIndex) }
