package o0

import androidx.compose.runtime.IntState

/** R8's name for IntState, and its intValue (f). */
fun IntState.f(): Int = intValue
