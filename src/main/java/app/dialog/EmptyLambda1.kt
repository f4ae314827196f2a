/*
 * A singleton no-op function object taking no arguments.
 */
package app.dialog

object EmptyLambda1 : () -> Unit {
    override fun invoke() = Unit
}
