/*
 * Exposes the Unit instance as a field, for callers that need it as a value.
 */
package y9

/** R8's name for kotlin.Unit: its instance (a), which the merged lambdas return. */
object o_2 {
    @JvmField val a: Unit = Unit
}
