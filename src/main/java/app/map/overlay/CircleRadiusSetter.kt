package app.map.overlay

/**
 * Property setter implementation for circle radius.
 *
 * Controls the radius of the circle.
 *
 * @see CircleState
 */
internal val CircleRadiusSetter: (CircleState, Int) -> Unit = { node, radius ->
  node.circle.setRadius(radius)
}
