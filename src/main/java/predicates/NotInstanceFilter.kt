package predicates

object NotInstanceFilter {
    /**
     * Keeps every element except ExcludedElement instances, including its subclasses.
     */
    val filter: (Element) -> Boolean = { it !is ExcludedElement }
}
