package x2

import androidx.constraintlayout.core.state.WidgetFrame

/*
 * R8's name for ConstraintLayout's WidgetFrame and its transform fields, as the layer block reads
 * them (NaN: not set): pivotX/Y (d, e), rotationX/Y/Z (f, g, h), translationX/Y/Z (i, j, k),
 * scaleX/Y (l, m), alpha (n).
 */
val WidgetFrame.d: Float get() = pivotX
val WidgetFrame.e: Float get() = pivotY
val WidgetFrame.f: Float get() = rotationX
val WidgetFrame.g: Float get() = rotationY
val WidgetFrame.h: Float get() = rotationZ
val WidgetFrame.i: Float get() = translationX
val WidgetFrame.j: Float get() = translationY
val WidgetFrame.k: Float get() = translationZ
val WidgetFrame.l: Float get() = scaleX
val WidgetFrame.m: Float get() = scaleY
val WidgetFrame.n: Float get() = alpha
