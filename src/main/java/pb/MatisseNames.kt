package pb

/** kotlin-reflect's (served) JavaAnnotation. */
typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
