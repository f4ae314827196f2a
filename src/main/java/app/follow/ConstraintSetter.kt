/*
 * Picks one of five constraint sets by index, tying an element's edges to one reference and to
 * scope.refs. An instance serves as a ConstrainScope block that forwards to applyConstraints.
 */
package app.follow

import androidx.compose.ui.unit.Dp
import app.mapui.support.addAnchorConstraint
import app.mapui.support.addWithDefaults
import app.threading.ConfigFactory
import app.threading.ConstraintModifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintSetter(
    private val refs: ConstrainedLayoutReference,
    private val index: Int,
) : (ConstrainScope) -> Unit {

    /**
     * Lets an instance be passed wherever a (ConstrainScope) -> Unit lambda is expected.
     */
    override fun invoke(scope: ConstrainScope) {
        return applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        // Indices 0 and 1 both match tops with refs and differ in the horizontal edge they anchor.
        // Index 2, index 3 and the fallback place the top below refs with margins of 10f, 12f and
        // 6f.
        when (index) {
            0 -> {
                addWithDefaults(scope.top, refs.top)
                addAnchorConstraint(scope.start, refs.end, 12f)
            }
            1 -> {
                addWithDefaults(scope.top, refs.top)
                addAnchorConstraint(scope.end, scope.refs.end, 12f)
            }
            2 -> {
                addWithDefaults(scope.top, refs.bottom, 10f)
                addAnchorConstraint(scope.start, scope.refs.start, 12f)
            }
            3 -> {
                addWithDefaults(scope.top, refs.bottom, 12f)
                // Only index 3 also ties the bottom edge, and its end anchor is added without a
                // margin argument.
                addWithDefaults(scope.bottom, scope.refs.bottom, 12f)
                addAnchorConstraint(scope.end, scope.refs.end)
            }
            else -> {
                addWithDefaults(scope.top, refs.bottom, 6f)
                addAnchorConstraint(scope.start, scope.refs.start, 12f)
                addAnchorConstraint(scope.end, scope.refs.end, 12f)
                // Only the fallback branch adds a ConstraintModifier. Its size is set to
                // Dp(100f) before it is added to the scope.
                val modifier = ConstraintModifier(ConfigFactory.getInstance())
                modifier.size = Dp(100f)
                scope.add(modifier)
            }
        }
    }
}
