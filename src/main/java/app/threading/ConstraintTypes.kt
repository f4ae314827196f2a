/*
 * Holds a fill-to-constraints dimension while it is being built: its base configuration plus an
 * optional upper size bound.
 */
package app.threading

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*
 * constraintlayout-compose under the names app/follow's constrainAs lambdas use: the scope, a layout
 * reference, and Dimension.fillToConstraints being built (base is ConfigFactory, the solver-side
 * fillToConstraints; size, when set, is its atMost bound).
 */

class ConstraintModifier(val base: ConfigFactory) {
    /**
     * Null means no upper bound is applied.
     */
    var size: Dp? = null
}
