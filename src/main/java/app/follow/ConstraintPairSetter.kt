package app.follow

import app.mapui.support.addAnchorConstraint
import app.mapui.support.addWithDefaults
import app.threading.ConfigFactory
import app.threading.ConstraintModifier
import app.threading.ConstraintRefs
import app.threading.ConstraintScope

/**
 * Works like ConstraintSetter but reads from two ref sets. Index 0 and 1 are separate layouts, and
 * every other index uses the last branch.
 */
class ConstraintPairSetter(
    private val firstRefs: ConstraintRefs,
    private val secondRefs: ConstraintRefs,
    private val index: Int,
) : (ConstraintScope) -> Unit {

    override fun invoke(scope: ConstraintScope) {
        return applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstraintScope) {
        when (index) {
            0 -> {
                addWithDefaults(scope.e, firstRefs.e)
                addAnchorConstraint(scope.d, secondRefs.d, 12f)
            }
            1 -> {
                addWithDefaults(scope.e, firstRefs.c)
                addAnchorConstraint(scope.d, firstRefs.d, 12f)
                addAnchorConstraint(scope.f, secondRefs.b, 6f)
                // Added with its default size, since nothing here sets one.
                val modifier = ConstraintModifier(ConfigFactory.getInstance())
                scope.add(modifier)
            }
            else -> {
                addWithDefaults(scope.e, firstRefs.e, 4f)
                addAnchorConstraint(scope.d, secondRefs.d, 12f)
            }
        }
    }
}
