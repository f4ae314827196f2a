package model

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** kotlin-reflect's CallableMemberDescriptor (served), under the name app/sdk/SdkConfig uses. */
fun CallableMemberDescriptor.original(): CallableMemberDescriptor = getOriginal()

fun CallableMemberDescriptor.overridden(): Collection<CallableMemberDescriptor> = getOverriddenDescriptors()
