/*
 * Clamps sizes against constraints held as their packed Long value by rebuilding Constraints from
 * that value. It also finds a context's activity through CircleComposables.
 */
package app.util

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Compose's Constraints.constrainWidth/constrainHeight on the packed constraints (Constraints.value) the callers hold. */
object LayoutHelpers {
    /**
     * With minWidth 0 and maxWidth 100, a width of 150 becomes 100 and a width of -5 becomes 0.
     */
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** The activity behind [context] (util.CircleComposables.findActivity). */
    fun findActivity(context: android.content.Context): android.app.Activity? = util.CircleComposables.findActivity(context)
}
