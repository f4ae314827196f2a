/*
 * A no-op function object shared as a single instance.
 */
package app.dialog

object EmptyLambda2 : () -> Unit {
    override fun invoke() = Unit
}
