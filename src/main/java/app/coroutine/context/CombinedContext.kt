/*
 * Represents a coroutine context as a chain of nodes, each pairing one element with a left context
 * that may itself be a chain. Lookup, removal, equality and depth walk from the outer element
 * inward, while fold and toString visit elements innermost-first.
 */
package app.coroutine.context

import kotlin.coroutines.ContinuationInterceptor.Key as ContinuationInterceptorKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import java.io.Serializable

/**
 * An combined [CoroutineContext] combined from [left] and [element].
 */
class CombinedContext(private val element: Element, private val left: CoroutineContext) : CoroutineContext, Serializable {
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(left.fold(initial, operation), element)

    /**
     * Returns the first match found walking from the outside in; the loop steps through nested
     * chains instead of recursing, and only the final non-chain left is asked directly.
     */
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            return when {
                (cur.element.get(key)) != null -> cur.element.get(key)
                cur.left is CombinedContext -> {
                    cur = cur.left
                    continue
                }
                else -> cur.left.get(key)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Returns this same instance when nothing was removed, and collapses to the lone element when
     * the left part empties.
     */
    override fun minusKey(key: Key<*>): CoroutineContext = when {
        element.get(key) != null -> left
        else -> left.minusKey(key).let { removed ->
            when {
                removed === left -> this
                removed === EmptyCoroutineContext -> element
                else -> CombinedContext(element, removed)
            }
        }
    }

    /**
     * Check two [CoroutineContext] if they are the same.
     * Same means each element is the same.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        else -> when (other) {
            is CombinedContext -> when {
                // Equal depth plus every element of this chain found equal in other means both
                // hold the same elements.
                other.depth == depth -> run {
                    var cur = this
                    while (true) {
                        val element = cur.element
                        when {
                            other[element.key] != element -> return false
                            cur.left is CombinedContext -> cur = cur.left
                            else -> break
                        }
                    }
                    // The innermost left is a single element.
                    val last = cur.left as Element
                    other[last.key] == last
                }
                else -> false
            }
            else -> false
        }
    }

    override fun toString(): String = "[" + fold("", ElementFolder.stringFolder) + "]"

    /**
     * Counts elements: two for this node and its innermost single left, plus one per extra nested
     * node, so a chain of three elements gives 3.
     */
    private val depth: Int
        get() {
            var count = 2
            var cur = left
            while (true) {
                cur = when {
                    cur is CombinedContext -> {
                        count += 1
                        cur.left
                    }
                    else -> return count
                }
            }
        }

}
