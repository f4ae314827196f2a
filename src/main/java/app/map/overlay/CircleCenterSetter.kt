package app.map.overlay

import com.baidu.mapapi.model.LatLng

/**
 * Property setter implementation for circle center.
 *
 * Controls the geographical center point of the circle.
 *
 * @see CircleState
 */
internal val CircleCenterSetter: (CircleState, LatLng) -> Unit = { node, center ->
  node.circle.setCenter(center)
}
