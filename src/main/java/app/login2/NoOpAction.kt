package app.login2

/**
 * Action that does nothing.
 */
object NoOpAction : () -> Unit {
    /**
     * The body is empty, so invoking never has an effect.
     */
    override fun invoke() {}
}
