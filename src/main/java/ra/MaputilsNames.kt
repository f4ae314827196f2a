@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ra

/** Offset(x, y) in its packed form (a marker's anchor) on R8's merged class (e). */
fun d0_2.e(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
