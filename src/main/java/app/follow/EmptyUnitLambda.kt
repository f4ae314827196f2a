/*
 * A function object whose invoke always returns Unit, shared through EMPTY_UNIT_LAMBDA with arity
 * 0.
 */
package app.follow

import kotlin.jvm.internal.Lambda

@Suppress("FunctionName")
class EmptyUnitLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }

    companion object {
        @JvmField
        val EMPTY_UNIT_LAMBDA = EmptyUnitLambda(0)
    }
}
