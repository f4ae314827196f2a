package db

import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's (served) PackageViewDescriptor (a0_2; g = its memberScope), ValueParameterDescriptor (b1_2) and ReceiverParameterDescriptor (d_2); b = a value's type. */
typealias a0_2 = PackageViewDescriptor
typealias b1_2 = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

val PackageViewDescriptor.g: MemberScope get() = memberScope
fun ValueDescriptor.b(): KotlinType = type
