/*
 * Returns the colour with only its alpha replaced, leaving red, green and blue unchanged.
 */
package g1

import androidx.compose.ui.graphics.Color

/** R8's name for Color's copy(alpha) outline (b). */
object s_2 {
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
