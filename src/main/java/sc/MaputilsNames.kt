package sc

/** kotlin-reflect's (served) TypeVariance. */
typealias l_2 = kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
