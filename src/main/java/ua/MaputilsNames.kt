/*
 * Exposes kotlin-reflect internals through plain public helpers that only forward. The file-level
 * suppressions let these helpers name internal types and members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package ua

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.toJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/*
 * kotlin-reflect's (served) KTypeImpl (g = its classifier),
 * KTypeParameterImpl (b = its upper bounds, read lazily) and UtilKt.toJavaClass (z1_2.k).
 */

fun KTypeImpl.g(): KClassifier? = classifier
/**
 * Returns a function rather than the list, so the upper bounds are read only when that function is
 * invoked.
 */
val KTypeParameterImpl.b: () -> List<KType> get() = { upperBounds }

object z1_2 {
    fun k(descriptor: ClassDescriptor): Class<*>? = descriptor.toJavaClass()
}
