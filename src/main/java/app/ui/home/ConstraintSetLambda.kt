/*
 * One function class stands in for nine different lambdas, chosen by switchId and shared as
 * companion singletons. Ids 0 to 6 treat the argument as a ConstrainScope and link the element's
 * edges to its parent. Id 7 converts a Number to Float, and any other id returns true.
 */
package app.ui.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

class ConstraintSetLambda(private val switchId: Int) : (Any) -> Any {

    /**
     * Only ids 0 to 5 have their own branches. Every other id, including 6, takes the else branch.
     * Ids 1 and 2 make the same links.
     */
    fun constrain(scope: ConstrainScope) {
        when (switchId) {
            0 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, margin = 12.dp)
                scope.start.linkTo(parent.start, margin = 12.dp)
            }
            1 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, margin = 12.dp)
                scope.end.linkTo(parent.end, margin = 12.dp)
            }
            2 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top, margin = 12.dp)
                scope.end.linkTo(parent.end, margin = 12.dp)
            }
            // Linking both start and end with 12 dp margins centres the element horizontally
            // between them, with a 10 dp gap above the parent's bottom.
            3 -> {
                val parent = scope.parent
                scope.bottom.linkTo(parent.bottom, margin = 10.dp)
                scope.start.linkTo(parent.start, margin = 12.dp)
                scope.end.linkTo(parent.end, margin = 12.dp)
            }
            4 -> {
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.start.linkTo(parent.start)
            }
            5 -> {
                val parent = scope.parent
                scope.bottom.linkTo(parent.bottom)
                scope.start.linkTo(parent.start)
            }
            else -> {
                // The end is pinned 4 dp inside the parent. The top and bottom links with bias
                // 0.5f centre it vertically.
                val parent = scope.parent
                scope.end.linkTo(parent.end, margin = 4.dp)
                // Centered vertically within the parent
                scope.linkTo(top = parent.top, bottom = parent.bottom, bias = 0.5f)
            }
        }
    }

    /**
     * Each cast throws ClassCastException if the argument doesn't match the id, for example a
     * String passed to TOP_START. Ids 0 to 6 return Unit so the result fits the Any return type.
     */
    override fun invoke(value: Any): Any {
        return when (switchId) {
            0, 1, 2, 3, 4, 5, 6 -> {
                constrain(value as ConstrainScope)
                Unit
            }
            // Example: the Int 3 becomes 3.0f.
            7 -> (value as Number).toFloat()
            else -> true
        }
    }

    companion object {
        @JvmField
        val TOP_START_MARGIN = ConstraintSetLambda(0)

        @JvmField
        val TOP_END_MARGIN = ConstraintSetLambda(1)

        @JvmField
        val SECOND_TOP_END_MARGIN = ConstraintSetLambda(2)

        @JvmField
        val BOTTOM_HORIZONTAL_MARGIN = ConstraintSetLambda(3)

        @JvmField
        val TOP_START = ConstraintSetLambda(4)

        @JvmField
        val BOTTOM_START = ConstraintSetLambda(5)

        @JvmField
        val END_CENTER_VERTICAL = ConstraintSetLambda(6)

        @JvmField
        val TO_FLOAT = ConstraintSetLambda(7)

        @JvmField
        val ALWAYS_TRUE = ConstraintSetLambda(8)
    }
}
