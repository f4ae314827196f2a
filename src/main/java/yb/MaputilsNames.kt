package yb

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** kotlin-reflect's (served) Name with isSpecial (b) and identifier (c), and FqName's shortName (f). */
val Name.b: Boolean get() = isSpecial
fun Name.c(): String = identifier
fun FqName.f(): Name = shortName()
