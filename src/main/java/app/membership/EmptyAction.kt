/*
 * Singleton callback whose invoke does nothing, for places that need a () -> Unit.
 */
package app.membership

object EmptyAction : () -> Unit {

    override fun invoke() {
    }
}
