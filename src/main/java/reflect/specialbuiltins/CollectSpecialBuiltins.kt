package reflect.specialbuiltins

import ab.c_2
import kotlin.jvm.internal.Lambda

class CollectSpecialBuiltins(arity: Int) : Lambda<Boolean>(arity), Function1<c_2, Boolean> {
    override fun invoke(it: c_2): Boolean {
        h_2.m
        // True when the signature t4.b_2.q gives for it is listed in p0_2.g.
        return z9.t_2.I0(p0_2.g as Iterable<*>, t4.b_2.q(it))
    }

    companion object {
        @JvmField
        val INSTANCE = CollectSpecialBuiltins(1)
    }
}
