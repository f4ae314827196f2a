package xa

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

/** kotlin-reflect's (served) KotlinBuiltIns with its String type (u) and the invariant array of a type (g; R8 left the read of INVARIANT at the call). */
fun KotlinBuiltIns.u(): SimpleType = getStringType()
fun KotlinBuiltIns.g(argument: KotlinType): SimpleType = getArrayType(Variance.INVARIANT, argument)
