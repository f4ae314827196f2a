package yb

import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's (served) Name's identifier (c). */
fun Name.c(): String = identifier
