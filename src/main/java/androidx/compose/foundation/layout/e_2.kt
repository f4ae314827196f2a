package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8's outlines of the size modifiers: fillMaxWidth (a), fillMaxSize (c), height (d), size (l), width (o). */
object e_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    fun l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    fun o(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)
}
