package yb

import kotlin.reflect.jvm.internal.impl.name.FqName

/** kotlin-reflect's (served) FqName (c_2) with isRoot (d), parent (e) and asString (b). */
typealias c_2 = FqName

fun FqName.d(): Boolean = isRoot()
fun FqName.e(): FqName = parent()
fun FqName.b(): String = asString()
