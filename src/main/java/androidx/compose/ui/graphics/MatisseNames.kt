package androidx.compose.ui.graphics

/** R8's outline of TransformOrigin(pivotFractionX, pivotFractionY) (j). */
fun a_2.j(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
