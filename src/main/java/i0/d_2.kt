package i0

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Placeable

/**
 * An R8-merged composable lambda class; its caller (the refresh copy's measure policy,
 * app.refresh.RefreshIndicatorsLayout) composes the indicator layout with the measured heights of
 * the header and footer, 0 for a side that is off or has no indicator.
 */
class d_2(
    private val indicatorLayout: (Int, Int, Composer, Int) -> Unit,
    private val header: Placeable?,
    private val footer: Placeable?,
    private val flags: Int,
    private val hasHeader: Boolean,
    private val hasFooter: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val headerHeight = if (hasHeader) header?.height ?: 0 else 0
        val footerHeight = if (hasFooter) footer?.height ?: 0 else 0
        indicatorLayout(headerHeight, footerHeight, composer, 0)
    }
}
