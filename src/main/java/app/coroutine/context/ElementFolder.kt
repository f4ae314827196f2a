/*
 * Serves as the operation passed to fold: one kind joins elements with commas, the other re-adds
 * each element so its key appears once and any interceptor is the outermost node.
 */
package app.coroutine.context

import kotlin.coroutines.ContinuationInterceptor.Key as ContinuationInterceptorKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
/**
 * Folds context elements: kind 0 joins them into a string, any other kind
 * adds them to a context, keeping the continuation interceptor at the end.
 */
class ElementFolder(val kind: Int) : Function2<Any, Element, Any> {
    /**
     * The accumulator must be a String for kind 0 and a CoroutineContext otherwise, or the cast
     * fails.
     */
    override fun invoke(acc: Any, element: Element): Any = when (kind) {
        0 -> when {
            (acc as String).isEmpty() -> element.toString()
            else -> "$acc, $element"
        }
        else -> {
            val acc = acc as CoroutineContext
            // Dropping the same key first makes the new element replace an old one rather than
            // duplicate it.
            acc.minusKey(element.key).let { removed ->
                when {
                    removed === EmptyCoroutineContext -> element
                    else -> removed[ContinuationInterceptorKey].let { interceptor ->
                        when {
                            interceptor == null -> CombinedContext(element, removed)
                            else -> removed.minusKey(ContinuationInterceptorKey).let { left ->
                                when {
                                    left === EmptyCoroutineContext -> CombinedContext(interceptor, element)
                                    else -> CombinedContext(interceptor, CombinedContext(element, left))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        val stringFolder = ElementFolder(0)
        val contextFolder = ElementFolder(1)
    }
}
