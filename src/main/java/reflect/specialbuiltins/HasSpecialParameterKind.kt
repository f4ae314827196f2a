package reflect.specialbuiltins

import ab.c_2
import kotlin.jvm.internal.Lambda

class HasSpecialParameterKind(arity: Int) : Lambda<Boolean>(arity), Function1<c_2, Boolean> {
    override fun invoke(it: c_2): Boolean {
        if (!xa.l_2.z(it)) {
            return false
        }
        h_2.m
        val name = it.name
        var parameterKind: m0_2? = null
        // Only whether parameterKind ends non-null matters. Any of the three kinds returns true.
        if (p0_2.f.contains(name)) {
            val overridden = fc.d_2.b(it, IsSpecialBuiltinMember.INSTANCE)
            if (overridden != null) {
                val signature = t4.b_2.q(overridden)
                if (signature != null) {
                    // p0_2.c is tested first, so a signature in both p0_2.c and p0_2.e still
                    // yields ONE_COLLECTION_PARAMETER.
                    parameterKind = if (p0_2.c.contains(signature)) m0_2.ONE_COLLECTION_PARAMETER
                    else if (z9.c0_2.l1(signature, p0_2.e) === o0_2.NULL) m0_2.OBJECT_PARAMETER_GENERIC
                    else m0_2.OBJECT_PARAMETER_NON_GENERIC
                }
            }
        }
        return parameterKind != null
    }

    companion object {
        @JvmField
        val INSTANCE = HasSpecialParameterKind(1)
    }
}
