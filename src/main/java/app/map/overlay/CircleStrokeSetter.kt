/*
 * Replaces a circle's stroke with the new width and the color fixed at construction, so a
 * different color needs a new setter.
 */
package app.map.overlay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.baidu.mapapi.map.Stroke

internal class CircleStrokeSetter(private val strokeColor: Color) : (CircleState, Int) -> Unit {
  override fun invoke(node: CircleState, width: Int) {
    node.circle.setStroke(Stroke(width, strokeColor.toArgb()))
  }
}
