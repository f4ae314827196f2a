package pc

/** kotlin-reflect's (served) Variance. */
typealias o1_2 = kotlin.reflect.jvm.internal.impl.types.Variance
