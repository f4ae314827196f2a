package model

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** kotlin-reflect's CallableMemberDescriptor (served), under the name app/sdk/SdkConfig uses. */
typealias Member = CallableMemberDescriptor

fun Member.original(): Member = getOriginal()

fun Member.overridden(): Collection<Member> = getOverriddenDescriptors()
