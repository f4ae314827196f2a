/*
 * Builds size modifiers from plain numbers, converting Int and Float alike to dp through matching
 * overloads.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** R8's outlines of the size modifiers: fillMaxWidth (a), fillMaxSize (c), height (d), size (l), width (o). */
object e_2 {
    /**
     * Built once when the object loads and then shared; it is fillMaxWidth at its default full
     * fraction.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()

    /**
     * A fraction of 0.5 fills half of the incoming maximum width and height.
     */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Sets the width and the height to the same dp.
     */
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /**
     * The Int overloads give the same dp as the Float ones, so l(m, 24) and l(m, 24f) match.
     */
    fun l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    fun o(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** Modifier.sizeIn(minWidth, minHeight) (i). */
    fun i(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.sizeIn(minWidth.dp, minHeight.dp)

    /** Modifier.defaultMinSize$default on the empty modifier (b); bit 2 of [default] leaves the height unspecified. */
    fun b(minWidth: Float, minHeight: Float, default: Int): Modifier =
        Modifier.defaultMinSize(minWidth.dp, if (default and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else minHeight.dp)

    /** Modifier.wrapContentSize$default with its alignment and unbounded flag defaulted (r). */
    fun r(modifier: Modifier, align: androidx.compose.ui.Alignment?, default: Int): Modifier = modifier.wrapContentSize()
}
