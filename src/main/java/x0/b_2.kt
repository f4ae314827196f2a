/*
 * A one-argument lambda with two modes: restore a saved MutableState through Saver g, or ask
 * registry g whether a value can be saved.
 */
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.saveable.Saver

class b_2(@JvmField val g: Any?, @JvmField val f: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (f) {
            0 -> {
                val state = p as MutableState<Any?>
                require(state is SnapshotMutableState<Any?>)
                // A null value skips restore and stays null; any other value is restored and goes
                // into a new state with the old policy.
                val restored = if (state.value != null) (g as Saver<Any?, Any>).restore(state.value!!) else null
                return mutableStateOf(restored, state.policy)
            }
            else -> {
                val iface = g as androidx.compose.runtime.saveable.SaveableStateRegistry?
                // g is the parent registry; with none, every value is accepted.
                return if (iface != null) iface.a(p) else true
            }
        }
    }
}
