package t4

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/** kotlin-reflect's (served) computeJvmSignature (q). */
fun b_2.q(descriptor: CallableDescriptor): String? = MethodSignatureMappingKt.computeJvmSignature(descriptor)
