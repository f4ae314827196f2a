/*
 * A Collection of three gives 3; any other Iterable gives 10.
 */
package ma

/** R8's merged kotlin.collections helpers: collectionSizeOrDefault(10) (x0). */
object a_2 {
    fun x0(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
