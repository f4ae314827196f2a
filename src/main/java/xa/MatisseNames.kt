package xa

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

/** kotlin-reflect's (served) KotlinBuiltIns with the invariant array of a type (g; R8 left the read of INVARIANT at the call). */
fun KotlinBuiltIns.g(argument: KotlinType): SimpleType = getArrayType(Variance.INVARIANT, argument)
