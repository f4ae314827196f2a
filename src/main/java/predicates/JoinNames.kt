/*
 * Joins a string accumulator and a coroutine context element, separated by commas.
 */
package predicates

import kotlin.coroutines.CoroutineContext.Element
object JoinNames {
    val joiner: (String, Element) -> String = { acc, turns -> if (acc.isEmpty()) turns.toString() else "$acc, $turns" }
}
