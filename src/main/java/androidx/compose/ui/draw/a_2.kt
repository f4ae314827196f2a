/*
 * Applies drawing modifiers: alpha, clipping to a shape, and clipping to the node's bounds.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** R8's outlines of Modifier.alpha (a), Modifier.clip (b) and Modifier.clipToBounds (i). */
object a_2 {
    /**
     * An alpha of 0.5 draws the content at half opacity.
     */
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    fun i(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** clipToBounds again, as the refresh copy's root box reaches it (c). */
    fun c(modifier: Modifier): Modifier = modifier.clipToBounds()
}
