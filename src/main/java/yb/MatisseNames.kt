package yb

import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's (served) FqName with isRoot (d), parent (e) and asString (b). */
fun FqName.d(): Boolean = isRoot()
fun FqName.e(): FqName = parent()
fun FqName.b(): String = asString()
