package app.map.overlay

import com.baidu.mapapi.model.LatLng

/**
 * Property setter implementation for polyline points.
 * Controls the list of LatLng points that define the polyline geometry.
 */
internal val PolylinePointsSetter: (PolylineState, List<LatLng>?) -> Unit =
    { node, points -> points?.let { node.polyline.setPoints(it) } }
