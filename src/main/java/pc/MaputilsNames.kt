/*
 * Forwards to kotlin-reflect's type model: a nullability check, a type's constructor, and the
 * classifier a constructor declares.
 */
package pc

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor

/** kotlin-reflect's (served) KotlinType, SimpleType, TypeConstructor and TypeUtils (l1_2.f = isNullableType); a type's constructor (y0) and a constructor's declarationDescriptor (b). */
object l1_2 {
    fun f(type: KotlinType): Boolean = TypeUtils.isNullableType(type)
}

fun KotlinType.y0(): TypeConstructor = constructor
/**
 * The result is nullable, so callers must handle a constructor that declares no classifier.
 */
fun TypeConstructor.b(): ClassifierDescriptor? = declarationDescriptor
