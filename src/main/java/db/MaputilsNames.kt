package db

import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's (served) PackageViewDescriptor (g = its memberScope), ValueParameterDescriptor and ReceiverParameterDescriptor; b = a value's type. */
val PackageViewDescriptor.g: MemberScope get() = memberScope
fun ValueDescriptor.b(): KotlinType = type
