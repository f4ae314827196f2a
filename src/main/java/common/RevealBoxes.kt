/*
 * Bridges calls that carry a bit mask of defaulted arguments to the app's UltraSwipeRefresh. Each
 * argument whose bit is set is replaced by a fixed value, the untyped indicator and content
 * lambdas are cast back to composables, and the whole call runs inside composer.call.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.refresh.NestedScrollMode
import app.refresh.UltraSwipeRefreshState
import app.refresh.UltraSwipeRefresh
import o0.call

/**
 * The refresh copy's entry (app.refresh.UltraSwipeRefresh) in its compiled form, as the follow
 * page (follow/MapContentLambda) calls it: bit i of [default] leaves argument i at its default.
 */
object RevealBoxes {
    @Suppress("UNCHECKED_CAST")
    fun RevealBox(
        state: UltraSwipeRefreshState, onRefresh: Function0<*>, onLoadMore: () -> Unit, modifier: Modifier?,
        headerScrollMode: NestedScrollMode, footerScrollMode: NestedScrollMode, refreshEnabled: Boolean, loadMoreEnabled: Boolean,
        headerMaxOffsetRate: Float, footerMaxOffsetRate: Float, dragMultiplier: Float, refreshTriggerRate: Float,
        loadMoreTriggerRate: Float, finishDelayMillis: Long, vibrateEnabled: Boolean,
        headerIndicator: Function3<*, *, *, *>?, footerIndicator: Function3<*, *, *, *>?, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // A set bit means use the default: default = 1 shl 13 ignores finishDelayMillis and passes
        // 0L.
        fun given(i: Int) = default and (1 shl i) == 0
        // A null indicator becomes a composable that draws nothing, because of the ?. call. A
        // non-null one gets the current composer and changed flags of 0.
        val header: @Composable (UltraSwipeRefreshState) -> Unit =
            { (headerIndicator as Function3<UltraSwipeRefreshState, Composer, Int, Any?>?)?.invoke(it, currentComposer, 0) }
        val footer: @Composable (UltraSwipeRefreshState) -> Unit =
            { (footerIndicator as Function3<UltraSwipeRefreshState, Composer, Int, Any?>?)?.invoke(it, currentComposer, 0) }
        // modifier falls back to the empty Modifier when null. The callbacks and scroll modes have
        // no fallback, so bits 0 through 5 are never consulted.
        composer.call {
            // Only vibrateEnabled defaults to false: with bit 14 set it is false whatever was
            // passed, while the other flags default to true.
            UltraSwipeRefresh(
                state, onRefresh as () -> Unit, onLoadMore, modifier ?: Modifier, headerScrollMode, footerScrollMode,
                if (given(6)) refreshEnabled else true, if (given(7)) loadMoreEnabled else true,
                if (given(8)) headerMaxOffsetRate else 2f, if (given(9)) footerMaxOffsetRate else 2f,
                if (given(10)) dragMultiplier else 0.5f, if (given(11)) refreshTriggerRate else 1f,
                if (given(12)) loadMoreTriggerRate else 1f, if (given(13)) finishDelayMillis else 0L,
                given(14) && vibrateEnabled, header, footer, content as @Composable () -> Unit,
            )
        }
    }
}
