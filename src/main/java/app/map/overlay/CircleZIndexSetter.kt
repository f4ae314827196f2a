package app.map.overlay

/**
 * Property setter implementation for circle z-index.
 *
 * Controls the drawing order of the circle among other overlays.
 *
 * @see CircleState
 */
internal val CircleZIndexSetter: (CircleState, Int) -> Unit = { node, zIndex ->
  node.circle.setZIndex(zIndex)
}
