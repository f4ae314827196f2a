/*
 * Callable object whose invoke takes no arguments and does nothing.
 */
package app.membership

object NoOpUnitLambda {
    operator fun invoke() {}
}
