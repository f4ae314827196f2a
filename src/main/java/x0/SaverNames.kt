/*
 * Helpers over compose-runtime-saveable. One runs a Saver's save inside a given SaverScope, and
 * the other asks a registry whether a value can be saved.
 */
package x0

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

// R8's names in compose-runtime-saveable, as x0.a_2/b_2 use them: e_2 is the SaverScope a Saver
// runs in, q_2 a Saver (a = save); a is canBeSaved on a registry.

fun Saver<Any?, Any>.a(scope: SaverScope, value: Any?): Any? = with(this) { scope.save(value) }

/**
 * The value must be non-null: a null throws NullPointerException at the !! before the registry is
 * asked.
 */
fun SaveableStateRegistry.a(value: Any?): Boolean = canBeSaved(value!!)
