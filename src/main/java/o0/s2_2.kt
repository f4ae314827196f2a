package o0

import androidx.compose.runtime.IntState

/** R8's name for IntState, and its intValue (f). */
typealias s2_2 = IntState

fun IntState.f(): Int = intValue
