package db

/** kotlin-reflect's (served) SimpleFunctionDescriptor. */
typealias s0_2 = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
