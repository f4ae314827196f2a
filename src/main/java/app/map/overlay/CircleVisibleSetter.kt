package app.map.overlay

/**
 * Property setter implementation for circle visibility.
 *
 * Controls whether the circle is visible on the map.
 *
 * @see CircleState
 */
internal val CircleVisibleSetter: (CircleState, Boolean) -> Unit =
    { node, visible -> node.circle.setVisible(visible) }
