/*
 * Invoking it does nothing; it fills any () -> Unit slot.
 */
package app.follow

object NoOpAction : () -> Unit {

    override fun invoke() {
    }
}
