/*
 * Links one constraint anchor to another, with a margin that a defaults mask can suppress.
 */
package anchors

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * constraintlayout-compose's linkTo as the compiled form calls it (linkTo$default): the margin in dp,
 * then the defaults mask (2: no margin, 4: no gone margin).
 */
object AnchorLinks {
    /**
     * Only bit 2 is read: mask 2 with margin 16 gives 0.dp, and mask 0 gives 16.dp; the gone
     * margin stays at linkTo's default.
     */
    fun linkEnd(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)

    fun linkTop(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
}
