package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import o0.call

/** R8's outlines of Modifier.background(color, shape) (f) and Image(painter, …) in compiled form (d). */
object a_2 {
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    fun d(
        painter: Painter, contentDescription: String?, modifier: Modifier?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.call { Image(painter, contentDescription, modifier ?: Modifier, colorFilter = colorFilter) }
}
