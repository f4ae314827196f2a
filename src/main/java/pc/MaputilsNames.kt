package pc

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

/** kotlin-reflect's (served) KotlinType (a0_2), SimpleType (d0_2), TypeConstructor (x0_2) and TypeUtils (l1_2.f = isNullableType); a type's constructor (y0) and a constructor's declarationDescriptor (b). */
typealias a0_2 = KotlinType
typealias d0_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType
typealias x0_2 = TypeConstructor

object l1_2 {
    fun f(type: KotlinType): Boolean = TypeUtils.isNullableType(type)
}

fun KotlinType.y0(): TypeConstructor = constructor
fun TypeConstructor.b(): ClassifierDescriptor? = declarationDescriptor
