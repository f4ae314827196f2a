/*
 * Extensions on ConstrainScope: add sets the width from a ConstraintModifier, and refs returns the
 * parent reference.
 */
package app.follow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import app.threading.ConstraintModifier

/* ConstraintSetter's and ConstraintPairSetter's scope members: add sets the width. */
fun ConstrainScope.add(modifier: ConstraintModifier) {
    // A non-null size caps the fill: a size of 200 dp fills the constraints but never exceeds 200
    // dp. A null size fills them fully.
    width = modifier.size?.let { Dimension.fillToConstraints.atMost(it) } ?: Dimension.fillToConstraints
}

/** refs is the parent. */
val ConstrainScope.refs get() = parent
