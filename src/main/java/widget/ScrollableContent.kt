package widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.refresh.NestedScrollMode
import app.refresh.UltraSwipeRefreshState
import app.refresh.UltraSwipeRefresh

/**
 * The name app.refresh.ScrollableContentLambda (the entry's restart lambda) gives the copy's entry,
 * with its parameters in the entry's order; the indicators are boxes around the given contents.
 */
@Composable
fun ScrollableContent(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier,
    headerScrollMode: NestedScrollMode,
    footerScrollMode: NestedScrollMode,
    refreshEnabled: Boolean,
    loadMoreEnabled: Boolean,
    headerMaxOffsetRate: Float,
    footerMaxOffsetRate: Float,
    dragMultiplier: Float,
    refreshTriggerRate: Float,
    loadMoreTriggerRate: Float,
    finishDelayMillis: Long,
    vibrateEnabled: Boolean,
    headerIndicator: @Composable BoxScope.() -> Unit,
    footerIndicator: @Composable BoxScope.() -> Unit,
    content: @Composable () -> Unit,
) = UltraSwipeRefresh(
    state, onRefresh, onLoadMore, modifier, headerScrollMode, footerScrollMode, refreshEnabled, loadMoreEnabled,
    headerMaxOffsetRate, footerMaxOffsetRate, dragMultiplier, refreshTriggerRate, loadMoreTriggerRate,
    finishDelayMillis, vibrateEnabled, { Box(content = headerIndicator) }, { Box(content = footerIndicator) }, content,
)
