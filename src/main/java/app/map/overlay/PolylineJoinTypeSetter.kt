/*
 * Applies a new line join type to an existing polyline overlay.
 */
package app.map.overlay

import com.baidu.mapapi.map.PolylineOptions

internal val PolylineJoinTypeSetter: (PolylineState, PolylineOptions.LineJoinType) -> Unit =
    { node, lineJoin -> node.polyline.setLineJoinType(lineJoin) }
