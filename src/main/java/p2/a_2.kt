@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p2

import androidx.compose.ui.unit.Constraints

/** R8's name for compose-ui's Constraints, and its packed value (a). */
val Constraints.a: Long get() = value
