/*
 * Sets a polyline's dotted line type; a null type leaves the current one.
 */
package app.map.overlay

import com.baidu.mapapi.map.PolylineDottedLineType

internal val PolylineDottedTypeSetter: (PolylineState, PolylineDottedLineType?) -> Unit =
    { node, type -> type?.let { node.polyline.setDottedLineType(it) } }
