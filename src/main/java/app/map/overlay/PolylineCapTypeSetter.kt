/*
 * Applies a new line cap type to an existing polyline overlay.
 */
package app.map.overlay

import com.baidu.mapapi.map.PolylineOptions

internal val PolylineCapTypeSetter: (PolylineState, PolylineOptions.LineCapType) -> Unit =
    { node, lineCap -> node.polyline.setLineCapType(lineCap) }
