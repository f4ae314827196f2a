/*
 * Two-argument function whose role is fixed by the constructor used. Variant 0 is a measure block:
 * it measures the headerIndicator and footerIndicator slots, builds the content from those
 * placeables through i0.d_2, measures every content child, and sizes the layout to one placeable
 * chosen by t_2.N0. Variant 1 is a composable entry that forwards the stored slots, the presence
 * flags and adjusted layoutFlags to e5.b_2.k.
 */
package app.refresh

import java.util.ArrayList

import app.message.ui.a0_2

import t1.F
import t1.P
import t1.a
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.Placeable

import z9.t_2
import z9.w_2
import p2.a
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints

/**
 * variant is set only by the two public constructors, to 0 or 1. Those constructors differ only in
 * argument order.
 */
class RefreshIndicatorsLayout private constructor(
    private val variant: Int,
    private val headerContent: (Composer, Int) -> Unit,
    private val footerContent: (Composer, Int) -> Unit,
    private val indicatorLayout: (Int, Int, Composer, Int) -> Unit,
    private val layoutFlags: Int,
    private val hasHeader: Boolean,
    private val hasFooter: Boolean
) : (Any?, Any?) -> Any? {

    constructor(
        headerContent: (Composer, Int) -> Unit,
        footerContent: (Composer, Int) -> Unit,
        indicatorLayout: (Int, Int, Composer, Int) -> Unit,
        layoutFlags: Int,
        hasHeader: Boolean,
        hasFooter: Boolean
    ) : this(0, headerContent, footerContent, indicatorLayout, layoutFlags, hasHeader, hasFooter)

    constructor(
        hasHeader: Boolean,
        hasFooter: Boolean,
        headerContent: (Composer, Int) -> Unit,
        footerContent: (Composer, Int) -> Unit,
        indicatorLayout: (Int, Int, Composer, Int) -> Unit,
        layoutFlags: Int
    ) : this(1, headerContent, footerContent, indicatorLayout, layoutFlags, hasHeader, hasFooter)

    override fun invoke(scopeOrComposer: Any?, constraintsOrFlags: Any?): Any? {
        return when (variant) {
            0 -> {
                val scope = scopeOrComposer as SubcomposeMeasureScope
                val constraints = (constraintsOrFlags as Constraints).a

                // If a slot yields no measurable, its placeable stays null and is passed to i0.d_2
                // as it is.
                val headerMeasurable = t_2.P0(scope.F("headerIndicator", headerContent)) as Measurable?
                val headerPlaceable = headerMeasurable?.a(constraints)
                val footerMeasurable = t_2.P0(scope.F("footerIndicator", footerContent)) as Measurable?
                val footerPlaceable = footerMeasurable?.a(constraints)
                val indicators = i0.d_2(
                    indicatorLayout,
                    headerPlaceable,
                    footerPlaceable,
                    layoutFlags,
                    hasHeader,
                    hasFooter
                )

                val measurables = scope.F("content", w0.a_2(indicators, true, -46022713)) as Iterable<Measurable>

                val placeables = ArrayList<Placeable>(ma.a_2.x0(measurables))

                // Every content child is measured with the same constraints as the indicators.
                for (measurable in measurables) {
                    placeables.add(measurable.a(constraints))
                }

                val contentPlaceable = t_2.N0(placeables) as Placeable

                // The layout takes the chosen placeable's width and height, and a0_2 with that
                // placeable is the placement block.
                scope.P(contentPlaceable.width, contentPlaceable.height, w_2.a, a0_2(contentPlaceable, 17))
            }

            else -> {
                val composer = scopeOrComposer as Composer

                (constraintsOrFlags as Number).toInt()
                // The flags passed on are layoutFlags with bit 0 set, so 6 becomes 7, routed
                // through o0.t_2.p.
                e5.b_2.k(
                    hasHeader, hasFooter,
                    headerContent, footerContent, indicatorLayout, composer,
                    o0.t_2.p(layoutFlags or 1))
                Unit
            }
        }
    }

}
