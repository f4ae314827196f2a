package reflect.specialbuiltins

import ab.c_2
import kotlin.jvm.internal.Lambda

class OverriddenMembersSelector(arity: Int) : Lambda<Any?>(arity), Function1<c_2, Any?> {
    override fun invoke(it: c_2): Any? {
        // Passes fc.d_2.k's result for it through h5.e_2.F. One shared INSTANCE serves all
        // callers.
        return h5.e_2.F(fc.d_2.k(it))
    }

    companion object {
        @JvmField
        val INSTANCE = OverriddenMembersSelector(1)
    }
}
