package app.map.overlay

/**
 * Property setter implementation for polyline width.
 * Controls the width of the polyline.
 */
internal val PolylineWidthSetter: (PolylineState, Int) -> Unit =
    { node, width -> node.polyline.setWidth(width) }
