package hb

/** kotlin-reflect's (served) NoLookupLocation. */
typealias d_2 = kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
