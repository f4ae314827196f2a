/*
 * A no-op action: its single enum constant's invoke does nothing.
 */
package app.fence.ui

private enum class EmptyAction : () -> Unit {
    EMPTY {
        override fun invoke() {

        }
    },
}
