package app.map.overlay

/**
 * Property setter implementation for marker clickable state.
 * Controls whether the marker responds to touch events.
 */
internal val MarkerClickableSetter: (OverlayWrapper, Boolean) -> Unit =
    { node, clickable -> node.marker.setClickable(clickable) }
