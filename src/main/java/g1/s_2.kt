package g1

import androidx.compose.ui.graphics.Color

/** R8's name for Color: the White constant (c) and the copy(alpha) outline (b). */
object s_2 {
    val c: Color = Color.White
    /** The feedback question field's fill. */
    val f: Color = Color.White
    /** Black, the default icon fill (SolidColor(b)). */
    val b: Color = Color.Black

    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
