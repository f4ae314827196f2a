package reflect.specialbuiltins

import ab.c_2
import db.s0_2
import kotlin.jvm.internal.Lambda

class HasSpecialBuiltinOverride(arity: Int) : Lambda<Boolean>(arity), Function1<c_2, Boolean> {
    override fun invoke(it: c_2): Boolean {
        e_2.m
        // Throws ClassCastException unless it is an s0_2.
        val descriptor = it as s0_2
        // fc.d_2.b runs only after xa.l_2.z passes, and its result must be non-null.
        return xa.l_2.z(descriptor) && fc.d_2.b(
            descriptor,
            q1.o0_2(descriptor, 27),
        ) != null
    }

    companion object {
        @JvmField
        val INSTANCE = HasSpecialBuiltinOverride(1)
    }
}
