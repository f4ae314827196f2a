/*
 * An empty click handler, which LoadingIndicator passes so that its clickable box does nothing.
 */
package preview

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
