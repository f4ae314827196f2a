/*
 * Reads two private fields of LazyJavaAnnotations by reflection, looking each field up and opening
 * it again on every access; a renamed field throws NoSuchFieldException.
 */
package lb

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

/** kotlin-reflect's (served) LazyJavaAnnotations with its private context (a) and freshly-supported flag (c). */
private fun annotationsField(name: String) = LazyJavaAnnotations::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Property a reads the field named c.
 */
val LazyJavaAnnotations.a: LazyJavaResolverContext get() = annotationsField("c").get(this) as LazyJavaResolverContext
val LazyJavaAnnotations.c: Boolean get() = annotationsField("areAnnotationsFreshlySupported").getBoolean(this)
