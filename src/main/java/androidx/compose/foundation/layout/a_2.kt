/*
 * Applies padding and Spacer layouts, converting Float values to dp. In u and w, each side whose
 * bit is set in the defaults mask gets zero padding.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import o0.call

/** R8's outlines of Modifier.padding (s: all sides; t; u, w: the $default forms with their masks) and Spacer (c). */
object a_2 {
    fun s(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun t(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** padding(horizontal, vertical) with its defaults mask, as u (FollowPageLambda's hint). */
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier = u(modifier, horizontal, vertical, default)

    /**
     * Bit 1 zeroes horizontal and bit 2 zeroes vertical: default 2 with 16 and 8 gives 16.dp at
     * the sides and no vertical padding.
     */
    fun u(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(horizontal = if (default and 1 != 0) 0.dp else horizontal.dp, vertical = if (default and 2 != 0) 0.dp else vertical.dp)

    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom; default 10 keeps only start and end.
     */
    fun w(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        modifier.padding(
            start = if (default and 1 != 0) 0.dp else start.dp, top = if (default and 2 != 0) 0.dp else top.dp,
            end = if (default and 4 != 0) 0.dp else end.dp, bottom = if (default and 8 != 0) 0.dp else bottom.dp,
        )

    fun c(modifier: Modifier, composer: Composer) = composer.call { Spacer(modifier) }
}
