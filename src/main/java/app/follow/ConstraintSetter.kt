package app.follow

import androidx.compose.ui.unit.Dp
import app.mapui.support.addAnchorConstraint
import app.mapui.support.addWithDefaults
import app.threading.ConfigFactory
import app.threading.ConstraintModifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

/**
 * One class serves several layouts. index picks the constraint set to apply, and any index above 3
 * falls through to the last branch.
 */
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
        when (index) {
            0 -> {
                addWithDefaults(scope.e, refs.c)
                addAnchorConstraint(scope.d, refs.d, 12f)
            }
            1 -> {
                addWithDefaults(scope.e, refs.c)
                addAnchorConstraint(scope.f, scope.refs.d, 12f)
            }
            2 -> {
                addWithDefaults(scope.e, refs.e, 10f)
                addAnchorConstraint(scope.d, scope.refs.b, 12f)
            }
            3 -> {
                addWithDefaults(scope.e, refs.e, 12f)
                addWithDefaults(scope.g, scope.refs.e, 12f)
                addAnchorConstraint(scope.f, scope.refs.d)
            }
            else -> {
                addWithDefaults(scope.e, refs.e, 6f)
                addAnchorConstraint(scope.d, scope.refs.b, 12f)
                addAnchorConstraint(scope.f, scope.refs.d, 12f)
                // Only the fallback branch adds a ConstraintModifier. Its size is set to
                // Dp(100f) before it is added to the scope.
                val modifier = ConstraintModifier(ConfigFactory.getInstance())
                modifier.size = Dp(100f)
                scope.add(modifier)
            }
        }
    }
}
