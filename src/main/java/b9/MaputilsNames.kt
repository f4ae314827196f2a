/*
 * Holds five snapshot states that all start at null. Writing one recomposes whatever reads it, and
 * JvmField lets Java read the fields directly.
 */
package b9

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** baidu_compose's MapClickListeners (c_2): map loaded (a), map click (b), long click (c), POI click (d), marker click (e). */
class c_2 {
    @JvmField val a: MutableState<Any?> = mutableStateOf(null)
    @JvmField val b: MutableState<Any?> = mutableStateOf(null)
    @JvmField val c: MutableState<Any?> = mutableStateOf(null)
    @JvmField val d: MutableState<Any?> = mutableStateOf(null)
    @JvmField val e: MutableState<Any?> = mutableStateOf(null)
}
