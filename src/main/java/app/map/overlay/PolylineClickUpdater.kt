package app.map.overlay

/**
 * Property updater for click handler on [Polyline].
 * Updates the [PolylineWrapper.onClick] handler when it changes.
 */
internal val PolylineClickUpdater: (PolylineWrapper, (Any) -> Boolean) -> Unit =
    { node, onClick -> node.onClick = onClick }
