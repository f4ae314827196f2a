/*
 * Function object with two shared instances: DISPOSE registers an empty onDispose on a
 * DisposableEffectScope and returns its result, and IGNORE_INT converts a Number input to Int and
 * returns Unit.
 */
package app.membership

import androidx.compose.runtime.DisposableEffectScope

class EffectHandler(private val kind: Int) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            // An input of any other type throws ClassCastException at this cast, as a non-Number
            // input does in the other branch.
            0 -> (input as DisposableEffectScope).onDispose {}

            else -> {
                (input as Number).toInt()
                Unit
            }
        }
    }

    companion object {
        val DISPOSE: EffectHandler = EffectHandler(0)
        val IGNORE_INT: EffectHandler = EffectHandler(1)
    }
}
