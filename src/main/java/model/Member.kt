/*
 * Both forward directly to the descriptor's own getters, adding no filtering.
 */
package model

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** kotlin-reflect's (served) CallableMemberDescriptor's original and overridden descriptors, as app/sdk/SdkConfig reads them. */
fun CallableMemberDescriptor.original(): CallableMemberDescriptor = getOriginal()

fun CallableMemberDescriptor.overridden(): Collection<CallableMemberDescriptor> = getOverriddenDescriptors()
