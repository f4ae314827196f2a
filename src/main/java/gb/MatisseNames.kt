package gb

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

/** kotlin-reflect's (served) ReflectJavaClass and its private class (a). */
val ReflectJavaClass.a: Class<*>
    get() = ReflectJavaClass::class.java.getDeclaredField("klass").apply { isAccessible = true }.get(this) as Class<*>
