package reflect.specialbuiltins

import ab.c_2
import ab.w_2
import kotlin.jvm.internal.Lambda

class IsSpecialBuiltinMember(arity: Int) : Lambda<Boolean>(arity), Function1<c_2, Boolean> {
    override fun invoke(it: c_2): Boolean {
        // Anything not a w_2 gives false without the lookup. Otherwise the test is the same as
        // CollectSpecialBuiltins.
        return if (it !is w_2) false else {
            h_2.m
            z9.t_2.I0(p0_2.g as Iterable<*>, t4.b_2.q(it))
        }
    }

    companion object {
        @JvmField
        val INSTANCE = IsSpecialBuiltinMember(1)
    }
}
