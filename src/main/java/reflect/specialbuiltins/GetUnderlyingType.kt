package reflect.specialbuiltins

import ab.h1_2
import db.b1_2
import kotlin.jvm.internal.Lambda

class GetUnderlyingType(arity: Int) : Lambda<Any?>(arity), Function1<h1_2, Any?> {
    override fun invoke(it: h1_2): Any? {
        // Throws ClassCastException when it is not a b1_2.
        return (it as b1_2).b()
    }

    companion object {
        @JvmField
        val INSTANCE = GetUnderlyingType(1)
    }
}
