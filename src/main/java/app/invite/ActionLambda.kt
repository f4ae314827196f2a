/*
 * Gives a no-argument callback that turns a BooleanState off when invoked, whatever index it was
 * built with.
 */
package app.invite

import app.dialog.BooleanState

class ActionLambda(private val varController: BooleanState, private val idx : Int):Function0<Unit> {
    override fun invoke() {
        // Every idx, including any value outside 0 to 3, ends in setState(false), so idx never
        // changes the outcome.
        when (idx) {
            0 -> {
                varController.setState(false)
            }
            1 -> {
                varController.setState(false)
            }
            2 -> {
                varController.setState(false)
            }
            3 -> {
                varController.setState(false)
            }
            else -> {
                varController.setState(false)
            }
        }
    }
}
