/*
 * A one-argument lambda that ignores its input and always returns true.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class TrueLambda(arity: Int) : Lambda<Boolean>(arity), Function1<Any?, Boolean> {
    override fun invoke(p: Any?): Boolean = true

    companion object {
        @JvmField
        val INSTANCE = TrueLambda(1)
    }
}
