/*
 * Callback whose invoke does nothing; NOOP and NOOP2 are shared instances built with different
 * kind values.
 */
package app.membership

class NoOpAction(kind: Int) : () -> Unit {

    override fun invoke() {
    }

    companion object {
        val NOOP: NoOpAction = NoOpAction(0)
        val NOOP2: NoOpAction = NoOpAction(1)
    }
}
