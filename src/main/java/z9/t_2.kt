/*
 * P0 gives a list's first element or null when it is empty, while N0 throws on an empty list;
 * w_2.a is always an empty map.
 */
package z9

/** R8's merged kotlin.collections helpers: firstOrNull (P0) and first (N0) of a list. */
object t_2 {
    fun P0(list: List<*>): Any? = list.firstOrNull()

    fun N0(list: List<*>): Any? = list.first()
}

/** R8's name for kotlin.collections.EmptyMap (a: the instance). */
object w_2 {
    @JvmField val a: Map<androidx.compose.ui.layout.AlignmentLine, Int> = emptyMap()
}
