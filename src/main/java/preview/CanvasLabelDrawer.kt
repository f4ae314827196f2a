/*
 * Draws a circular badge into a DrawScope: a ring, an optional filled disc inside it, and optional
 * text centred over both.
 */
package preview

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * 绘制选中数字（可选）
 */
internal class CanvasLabelDrawer(
    private val color: Color,
    private val filled: Boolean,
    private val fillColor: Color,
    private val text: String,
    private val textMeasurer: TextMeasurer,
    private val textColor: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Only the width is read, so the drawing assumes a square area.
        val size = drawScope.size.width
        val r = size / 2f
        val strokeWidth = size / 10f
        // Example: a width of 40 gives r 20 and a stroke of 4. The ring is drawn at radius 18, so
        // its outer edge reaches 20 and stays inside the bounds.
        drawScope.drawCircle(color = color, radius = r - strokeWidth / 2, style = Stroke(width = strokeWidth))
        if (filled) {
            // A radius of r - strokeWidth (16 in the example) meets the ring's inner edge, so the
            // fill does not cover the stroke.
            drawScope.drawCircle(color = fillColor, radius = r - strokeWidth)
        }
        // Blank or empty text skips measuring entirely and leaves just the circle.
        if (text.isNotBlank()) {
            val textLayoutResult = textMeasurer.measure(
                text = text,
                style = TextStyle(color = textColor, fontSize = 14.sp, textAlign = TextAlign.Center)
            )
            // 文字居中绘制
            drawScope.drawText(
                textLayoutResult = textLayoutResult,
                topLeft = Offset(
                    (size - textLayoutResult.size.width) / 2,
                    (size - textLayoutResult.size.height) / 2
                )
            )
        }
    }
}
