package jb

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

/** kotlin-reflect's (served) JavaAnnotationMapper's mapOrResolveJavaAnnotation (b). */
object c_2 {
    fun b(c: LazyJavaResolverContext, annotation: JavaAnnotation, freshlySupported: Boolean): AnnotationDescriptor? =
        JavaAnnotationMapper.INSTANCE.mapOrResolveJavaAnnotation(annotation, c, freshlySupported)
}
