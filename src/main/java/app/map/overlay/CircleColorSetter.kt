/*
 * Applies a color or hole-option update to a circle, chosen by colorKind, and skips any update
 * that does not match the circle's gradient mode. Center and side colors apply only to gradient
 * circles, and fill color and hole options only to non-gradient ones.
 */
package app.map.overlay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.baidu.mapapi.map.CircleHoleOptions

// colorKind: 0 = center color, 1 = side color, 2 = fill color, anything else = hole options.
internal class CircleColorSetter(private val colorKind: Int, private val gradient: Boolean) :
    (Any?, Any?) -> Unit {

  private fun setColor(circle: CircleState, color: Color) {
    when (colorKind) {
      0 -> if (gradient) circle.circle.setCenterColor(color.toArgb())
      1 -> if (gradient) circle.circle.setSideColor(color.toArgb())
      else -> if (!gradient) circle.circle.setFillColor(color.toArgb())
    }
  }

  override fun invoke(node: Any?, value: Any?) {
    when (colorKind) {
      0,
      1,
      2 -> setColor(node as CircleState, value as Color)

      else -> {
        val circle = node as CircleState
        val options = value as CircleHoleOptions?
        if (!gradient && options != null) {
          circle.circle.setHoleOption(options)
        }
      }
    }
  }
}
