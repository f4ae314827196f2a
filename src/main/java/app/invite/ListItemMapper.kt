/*
 * Turns a list and a mapping function into an index lookup that returns mapper(items[index]);
 * every mode value takes this same path.
 */
package app.invite

class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
    private val mode: Int
) : (Int) -> Any? {

    private fun mapItem(index: Int): Any? = mapper(items[index])

    override fun invoke(index: Int): Any? = when (mode) {
        0 -> mapItem(index)
        1 -> mapItem(index)
        else -> mapItem(index)
    }
}
