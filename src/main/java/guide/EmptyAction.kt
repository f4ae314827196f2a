/*
 * A shared Function0 whose invoke does nothing, for callers that need an empty action.
 */
package guide

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
