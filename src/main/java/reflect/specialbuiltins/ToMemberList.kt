package reflect.specialbuiltins

import ab.c_2
import kotlin.jvm.internal.Lambda

class ToMemberList(arity: Int) : Lambda<Any?>(arity), Function1<c_2, Any?> {
    override fun invoke(it: c_2): Any? {
        // Like OverriddenMembersSelector, but passes it directly without fc.d_2.k.
        return h5.e_2.F(it)
    }

    companion object {
        @JvmField
        val INSTANCE = ToMemberList(1)
    }
}
