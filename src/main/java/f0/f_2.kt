/*
 * An Int argument is a percent of the shape's smaller side, and a Float is a size in dp.
 */
package f0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** R8's name for RoundedCornerShape(percent), and RoundedCornerShape(size in dp) for a Float. */
object f_2 {
    fun a(percent: Int) = RoundedCornerShape(percent)

    fun a(size: Float) = RoundedCornerShape(size.dp)
}
