/*
 * Forwards to kotlin-reflect's getClassId. The result is nullable, so callers must handle a
 * classifier that has no class id.
 */
package fc

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** kotlin-reflect's (served) descriptor utilities under R8's merged name: getClassId (f). */
object d_2 {
    /**
     * The descriptor is passed unchanged, and no lookup is cached.
     */
    fun f(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)
}
