/*
 * Builds a ConstrainScope block that places an element against two layout references and picks one
 * of three constraint sets by index. Invoking an instance runs applyConstraints on the given
 * scope.
 */
package app.follow

import app.mapui.support.addAnchorConstraint
import app.mapui.support.addWithDefaults
import app.threading.ConfigFactory
import app.threading.ConstraintModifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

class ConstraintPairSetter(
    private val firstRefs: ConstrainedLayoutReference,
    private val secondRefs: ConstrainedLayoutReference,
    private val index: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        return applyConstraints(scope)
    }

    fun applyConstraints(scope: ConstrainScope) {
        // Index 0 puts the top at firstRefs.bottom and anchors the start to secondRefs.end with
        // 12f. Index 1 matches tops with firstRefs, ties the start to firstRefs.end and the end to
        // secondRefs.start, then adds a ConstraintModifier. Any other index repeats index 0 with a
        // 4f top margin.
        when (index) {
            0 -> {
                addWithDefaults(scope.top, firstRefs.bottom)
                addAnchorConstraint(scope.start, secondRefs.end, 12f)
            }
            1 -> {
                addWithDefaults(scope.top, firstRefs.top)
                addAnchorConstraint(scope.start, firstRefs.end, 12f)
                addAnchorConstraint(scope.end, secondRefs.start, 6f)
                val modifier = ConstraintModifier(ConfigFactory.getInstance())
                scope.add(modifier)
            }
            else -> {
                addWithDefaults(scope.top, firstRefs.bottom, 4f)
                addAnchorConstraint(scope.start, secondRefs.end, 12f)
            }
        }
    }
}
