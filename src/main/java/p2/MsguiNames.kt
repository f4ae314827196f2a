/*
 * Unpacks compose-ui's packed Long forms: an IntSize from its bits and the four bounds of a
 * Constraints, plus a copy that replaces chosen bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/*
 * R8's names for compose-ui-unit: Density, LayoutDirection, IntSize from its packed
 * value (k_2), and Constraints' members on packed constraints: copy with the maxima kept when
 * [default] says so (b), minWidth (k), maxWidth (i), minHeight (j), maxHeight (h).
 */
fun k_2(packed: Long): IntSize = IntSize(packed)

/**
 * A set bit keeps that bound from constraints. Default 5 (bits 1 and 4) keeps minWidth and
 * minHeight and takes the given maxima. Copy rejects negative minima or a maximum below its
 * minimum.
 */
fun Constraints.Companion.b(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, default: Int): Long {
    val from = Constraints(constraints)
    return from.copy(
        minWidth = if (default and 1 != 0) from.minWidth else minWidth,
        maxWidth = if (default and 2 != 0) from.maxWidth else maxWidth,
        minHeight = if (default and 4 != 0) from.minHeight else minHeight,
        maxHeight = if (default and 8 != 0) from.maxHeight else maxHeight,
    ).value
}

fun Constraints.Companion.k(constraints: Long): Int = Constraints(constraints).minWidth
fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).maxWidth
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minHeight
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxHeight
