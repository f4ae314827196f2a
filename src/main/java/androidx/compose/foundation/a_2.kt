package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** R8's outline of Modifier.background(color, shape). */
object a_2 {
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
