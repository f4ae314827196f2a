/*
 * Gives short extension names to kotlin-reflect's internal descriptor properties. Code that walks
 * a callable's receivers and parameters, a class's default type, value-class form and inner-class
 * scope, or a classifier's type constructor can then call them as plain functions. Each one reads
 * its property and returns it unchanged, so none holds state and call order does not matter.
 */
package ab

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/*
 * kotlin-reflect's (served) descriptors under R8's names, as MapUtilsKt's kotlin-reflect copies
 * use them, with their members: containingDeclaration (k_4), contextReceiverParameters (J),
 * valueParameters (p0), extensionReceiverParameter (z), dispatchReceiverParameter (q),
 * ClassDescriptor's defaultType (h), valueClassRepresentation (Z) and inner-classes scope (Y), a
 * classifier's typeConstructor (f), and a multi-field value
 * class's underlying property names and types (a).
 */

fun DeclarationDescriptor.k_4(): DeclarationDescriptor? = containingDeclaration
fun CallableDescriptor.J(): List<ReceiverParameterDescriptor> = contextReceiverParameters
fun CallableDescriptor.p0(): List<ValueParameterDescriptor> = valueParameters
/**
 * Both z and q can return null, so callers must handle callables that lack that receiver.
 */
fun CallableDescriptor.z(): ReceiverParameterDescriptor? = extensionReceiverParameter
fun CallableDescriptor.q(): ReceiverParameterDescriptor? = dispatchReceiverParameter
fun ClassDescriptor.h(): SimpleType = defaultType
/**
 * Null when the class is not a value class; a multi-field form is then read through a.
 */
fun ClassDescriptor.Z(): ValueClassRepresentation<SimpleType>? = valueClassRepresentation
fun ClassDescriptor.Y(): MemberScope = unsubstitutedInnerClassesScope
fun ClassifierDescriptor.f(): TypeConstructor = typeConstructor
/**
 * Generic types are erased, so this cast checks no elements; a wrong element fails only when it is
 * used.
 */
val MultiFieldValueClassRepresentation<*>.a: List<Pair<Name, KotlinType>>
    get() = underlyingPropertyNamesToTypes as List<Pair<Name, KotlinType>>
