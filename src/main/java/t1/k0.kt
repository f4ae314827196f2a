/*
 * Adapts Compose layout calls to the argument shapes a measure policy passes. a wraps a packed
 * long back into Constraints before measuring. F casts its untyped content to a composable
 * function, so the value must already be one or subcompose fails on the cast. P lays out with
 * explicit alignment lines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/*
 * R8's names for compose-ui's layout types in the refresh copy's measure policy: Measurable,
 * SubcomposeMeasureScope, Placeable, and their members under R8's names:
 * measure with packed constraints (a), subcompose (F), layout (P).
 */
fun Measurable.a(constraints: Long): Placeable = measure(Constraints(constraints))

/** subcompose(slotId, content), the content a compiled-form composable lambda (a Function2 of the composer and flags). */
@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.F(slotId: Any?, content: Any): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

/**
 * alignmentLines is passed through unchanged, so pass an empty map when there are none. The
 * placement block runs when the layout is placed, after measuring returns.
 */
fun MeasureScope.P(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height, alignmentLines, placementBlock)
