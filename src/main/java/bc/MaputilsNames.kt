/*
 * Forwards value-class checks to kotlin-reflect's internal InlineClassesUtilsKt, one method per
 * helper, and adds no logic of its own.
 */
package bc

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's (served) inline-class helpers (InlineClassesUtils) under R8's merged name. */
object j_2 {
    /**
     * True for the getter of a value class's underlying property.
     */
    fun a(descriptor: CallableDescriptor): Boolean = InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)
    fun b(descriptor: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isInlineClass(descriptor)
    fun d(descriptor: VariableDescriptor): Boolean = InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)
    fun f(type: KotlinType): Boolean = InlineClassesUtilsKt.isValueClassType(type)
    /**
     * g reports whether a type needs flattening as a multi-field value class. h returns the
     * unsubstituted underlying type, or null when there is none.
     */
    fun g(type: KotlinType): Boolean = InlineClassesUtilsKt.needsMfvcFlattening(type)
    fun h(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)
}
