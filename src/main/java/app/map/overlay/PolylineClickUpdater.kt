package app.map.overlay

/**
 * Property updater for click handler on [Polyline].
 * Updates the [PolylineState.onClick] handler when it changes.
 */
internal val PolylineClickUpdater: (PolylineState, (Any) -> Boolean) -> Unit =
    { node, onClick -> node.onClick = onClick }
