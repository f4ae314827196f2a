@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package va

import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

/** kotlin-reflect's (served) value-class-aware wrapper of a Caller (d0_2; InlineClassAwareCaller in older versions). */
fun d0_2(caller: Caller<*>, descriptor: CallableMemberDescriptor, isDefault: Boolean): Caller<*> =
    ValueClassAwareCaller(descriptor, caller as Caller<java.lang.reflect.Member?>, isDefault)
