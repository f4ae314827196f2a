package app.map.overlay

/**
 * Property setter implementation for polyline dotted state.
 * Controls whether the polyline is drawn as a dotted line (true) or solid line (false).
 */
internal val PolylineDottedSetter: (PolylineState, Boolean) -> Unit =
    { node, dotted -> node.polyline.setDottedLine(dotted) }
