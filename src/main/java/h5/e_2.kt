@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h5

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** R8's outline of Int.sp; a TextUnit in its packed (compiled) form. */
object e_2 {
    fun E(value: Int): Long = value.sp.packedValue

    /** A packed TextUnit as the TextUnit it is (0 = unspecified). */
    fun unit(packed: Long): TextUnit = if (packed == 0L) TextUnit.Unspecified else TextUnit(packed)
}
