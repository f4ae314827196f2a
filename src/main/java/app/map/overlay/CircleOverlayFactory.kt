/*
 * Builds a Baidu map circle overlay from the given settings and wraps it in a CircleState, which
 * the circle setters then change in place. The gradient flag picks the colors: center and side
 * colors for a gradient circle, or fill color and optional holes otherwise, matching the checks in
 * CircleColorSetter.
 */
package app.map.overlay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.map.MapState
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleDottedStrokeType
import com.baidu.mapapi.map.CircleHoleOptions
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng

internal class CircleOverlayFactory(
    private val mapState: MapState?,
    private val center: LatLng,
    private val radius: Int,
    private val dotted: Boolean,
    private val dottedStrokeType: CircleDottedStrokeType,
    private val strokeWidth: Int,
    private val strokeColor: Color,
    private val gradient: Boolean,
    private val fillColor: Color,
    private val holeOptions: CircleHoleOptions?,
    private val centerColor: Color,
    private val sideColor: Color,
    private val visible: Boolean,
    private val zIndex: Int,
) : () -> CircleState {

  @Suppress("ComplexMethod")
  override fun invoke(): CircleState {
    // A null mapState or map, or an overlay that is not a Circle, ends in an IllegalStateException
    // from error.
    val circle =
      mapState
        ?.map
        ?.addOverlay(
          CircleOptions()
            .center(center)
            .radius(radius)
            .dottedStroke(dotted)
            .dottedStrokeType(dottedStrokeType)
            .stroke(Stroke(strokeWidth, strokeColor.toArgb()))
            .apply {
              setIsGradientCircle(gradient)
              if (gradient) {
                setCenterColor(this@CircleOverlayFactory.centerColor.toArgb())
                setSideColor(this@CircleOverlayFactory.sideColor.toArgb())
              } else {
                fillColor(this@CircleOverlayFactory.fillColor.toArgb())
                this@CircleOverlayFactory.holeOptions?.let { addHoleOption(it) }
              }
            }
            .visible(visible)
            .zIndex(zIndex)
        ) as? Circle
        ?: error("Error adding circle")
    // Each call adds a new overlay to the map.
    return CircleState(circle)
  }
}
