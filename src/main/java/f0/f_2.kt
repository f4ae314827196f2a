package f0

import androidx.compose.foundation.shape.RoundedCornerShape

/** R8's name for RoundedCornerShape(percent). */
object f_2 {
    fun a(percent: Int) = RoundedCornerShape(percent)
}
