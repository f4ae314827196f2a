package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** R8's outlines of Modifier.alpha (a) and Modifier.clipToBounds (i). */
object a_2 {
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    fun i(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** clipToBounds again, as the refresh copy's root box reaches it (c). */
    fun c(modifier: Modifier): Modifier = modifier.clipToBounds()
}
