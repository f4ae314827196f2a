package app.follow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import app.threading.ConstraintModifier

/* ConstraintSetter's and ConstraintPairSetter's scope members: add sets the width. */
fun ConstrainScope.add(modifier: ConstraintModifier) {
    width = modifier.size?.let { Dimension.fillToConstraints.atMost(it) } ?: Dimension.fillToConstraints
}

/** The anchors under their compiled letters: e/g top/bottom, d/f start/end; refs is the parent. */
val ConstrainScope.e get() = top
val ConstrainScope.g get() = bottom
val ConstrainScope.d get() = start
val ConstrainScope.f get() = end
val ConstrainScope.refs get() = parent
val ConstrainedLayoutReference.c get() = top
val ConstrainedLayoutReference.e get() = bottom
val ConstrainedLayoutReference.b get() = start
val ConstrainedLayoutReference.d get() = end
