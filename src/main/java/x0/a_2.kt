/*
 * A two-argument save lambda whose mode f chooses between saving a list and saving a MutableState;
 * g holds the list producer or the inner Saver.
 */
package x0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.Saver

class a_2(@JvmField val g: Any?, @JvmField val f: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, old: Any?): Any? {
        when (f) {
            0 -> {
                // Mode 0: g builds a list from the scope and the value, and every non-null item
                // must pass canBeSaved, or require throws IllegalArgumentException.
                val holder = scope as SaverScope
                val listGenerator = g as Function2<SaverScope, Any?, List<Any?>>
                val list = listGenerator.invoke(holder, old)
                for (item in list) {
                    if (item != null) {
                        val registry = holder
                        if (registry != null && !registry.canBeSaved(item)) {
                            require(false) { "item can't be saved" }
                        }
                    }
                }
                // Returns a copy, but an empty list saves as null: [1, null] becomes ArrayList [1,
                // null], while [] becomes null.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            else -> {
                val holder = scope as SaverScope
                val state = old as MutableState<Any?>
                // The cast above throws ClassCastException for a value that is not a MutableState;
                // a MutableState that is not a SnapshotMutableState fails require with the message
                // below.
                require(state is SnapshotMutableState<Any?>) {
                    "If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()"
                }
                val saved = (g as Saver<Any?, Any>).a(holder, state.value)
                // The saved value, null as well, goes into a new state that keeps the original
                // policy.
                return mutableStateOf(saved, state.policy)
            }
        }
    }
}
