/*
 * A three-argument lambda that ignores its inputs and does nothing; INSTANCE is shared.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class UnitLambda3(arity: Int) : Lambda<Unit>(arity), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?, c: Any?) {}

    companion object {
        @JvmField
        val INSTANCE = UnitLambda3(3)
    }
}
