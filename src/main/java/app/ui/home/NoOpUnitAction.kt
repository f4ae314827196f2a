/*
 * An empty action. INSTANCE is one shared object usable wherever a do-nothing callback is needed.
 */
package app.ui.home

class NoOpUnitAction(arity: Int) : () -> Unit {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpUnitAction(0)
    }
}
