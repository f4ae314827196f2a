/*
 * b_2 builds the refresh layout as a SubcomposeLayout whose measure policy is a
 * RefreshIndicatorsLayout. The policy holds the header, footer and indicator composables. K maps a
 * nested-scroll mode to the z-index value used when stacking an indicator against the content.
 */
package e5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.refresh.NestedScrollMode
import app.refresh.RefreshIndicatorsLayout
import o0.call

/**
 * R8's merged static class, as the refresh copy calls it: the copy's layout composable (k), a
 * SubcomposeLayout measured by RefreshIndicatorsLayout (header and footer measured first, then the
 * indicator layout composed with their heights), and an indicator's z-order for its mode (K):
 * behind the content for FixedBehind, in front otherwise.
 */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    fun k(
        hasHeader: Boolean, hasFooter: Boolean,
        headerContent: (Composer, Int) -> Unit, footerContent: (Composer, Int) -> Unit,
        indicatorLayout: (Int, Int, Composer, Int) -> Unit, composer: Composer, changed: Int,
    ) = composer.call {
        // The policy is rebuilt only when one of the five keys changes. changed is captured at
        // creation but is not a key, so a new changed value alone keeps the old policy.
        val policy = remember(hasHeader, hasFooter, headerContent, footerContent, indicatorLayout) {
            RefreshIndicatorsLayout(headerContent, footerContent, indicatorLayout, changed, hasHeader, hasFooter)
        }
        // The cast to the measure-policy function type is unchecked. A policy object that is not
        // such a function throws ClassCastException here.
        SubcomposeLayout(measurePolicy = policy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
    }

    /**
     * Returns 0f only for FixedBehind and 1f for every other mode, so a lower z-index places the
     * indicator under the content.
     */
    fun K(side: NestedScrollMode): Float = if (side == NestedScrollMode.FixedBehind) 0f else 1f
}
