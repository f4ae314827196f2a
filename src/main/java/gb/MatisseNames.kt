package gb

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

/** kotlin-reflect's (served) ReflectJavaClass (r_2) and its private class (a). */
typealias r_2 = ReflectJavaClass

val ReflectJavaClass.a: Class<*>
    get() = ReflectJavaClass::class.java.getDeclaredField("klass").apply { isAccessible = true }.get(this) as Class<*>
