/*
 * Offset's packed Long holds x and y as two floats.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f1

import androidx.compose.ui.geometry.Offset

/** R8's name for Offset, and its packed value (a). */
typealias c_2 = Offset

val Offset.a: Long get() = packedValue
