package db

import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's (served) ValueDescriptor's type (b). */
fun ValueDescriptor.b(): KotlinType = type
