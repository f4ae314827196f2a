/*
 * Links a horizontal or vertical anchorable to an anchor through constraintlayout-compose's
 * linkTo, turning a Float margin into dp; the margin defaults to 0.
 */
package app.mapui.support

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/*
 * constraintlayout-compose's two linkTo calls as app/follow's constrainAs lambdas name them: a
 * horizontal anchor (top/bottom) and a vertical one (start/end), linked with a margin in dp.
 */
fun addWithDefaults(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float = 0f) =
    anchorable.linkTo(anchor, margin.dp)

/**
 * Same as above for start and end edges: a margin of 8f becomes 8.dp.
 */
fun addAnchorConstraint(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float = 0f) =
    anchorable.linkTo(anchor, margin.dp)
