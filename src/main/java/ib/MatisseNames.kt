package ib

import kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/*
 * kotlin-reflect's (served) special signatures' map of builtin signatures to their JVM names
 * (p0_2.j), and the nullability annotation states (g0_2) with their private map (b).
 */
object p0_2 {
    val j: Map<String, Name> get() = (SpecialGenericSignatures::class.java.getField("Companion").get(null) as SpecialGenericSignatures.Companion)
        .getSIGNATURE_TO_JVM_REPRESENTATION_NAME()
}

@Suppress("UNCHECKED_CAST")
val NullabilityAnnotationStatesImpl<*>.b: Map<FqName, Any?>
    get() = NullabilityAnnotationStatesImpl::class.java.getDeclaredField("states").apply { isAccessible = true }.get(this) as Map<FqName, Any?>
