/*
 * Mirrors foundation's text-field size cache as a mutable holder and exposes the default-text size
 * computation; the suppressed visibility checks let the internal function be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screen

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8's name for foundation's TextFieldSize (a class private to its file), as the merged lambda
 * app.message.ui.ComposableLambda3 kind 6 fills it in place: the inputs of the text field's
 * minimum size (layout direction, density, font resolver, resolved style, typeface) and that
 * size, packed (f).
 */
class l2_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    /**
     * A packed IntSize: width in the high 32 bits and height in the low 32, as packedValue stores
     * them.
     */
    @JvmField var f: Long = 0L
}

/** foundation's computeSizeForDefaultText (R8's y1_2.b): the size of one line of default text, packed. */
object y1_2 {
    /**
     * Returns IntSize.packedValue, so callers unpack width and height from a single Long.
     */
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, resolver).packedValue
}
