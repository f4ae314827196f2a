package app.map.overlay

/**
 * Property updater for click handler on [Marker].
 *
 * Updates the [OverlayWrapper.onClick] handler when it changes.
 *
 * @see Marker
 */
internal val MarkerClickUpdater: (OverlayWrapper, (Any) -> Boolean) -> Unit =
    { node, onClick -> node.onClick = onClick }
