/*
 * A static field holding the coroutine suspension marker, which is compared by identity.
 */
package da

/** R8's name for kotlin.coroutines.intrinsics.CoroutineSingletons: the suspension marker. */
object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
