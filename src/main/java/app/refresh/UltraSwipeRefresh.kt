package app.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.zIndex

/**
 * The copy's entry composable. Its compiled-form body (PullRefreshContent, laid out by
 * RefreshIndicatorsLayout) is reached through the library's internal composer calls, which do not
 * resolve here; this is the same body in source: the root box takes drags through
 * PageNestedScrollConnection (a release past the header's height refreshes, past the footer's
 * loads more), the header and footer are offset by IndicatorOffsetLambda, the content moves with
 * the pull for Translate and FixedBehind, and once the drag ends the offset settles as
 * PullAnimationCoroutine does: to the header's height while refreshing, to the footer's while
 * loading, else back to 0. The thresholds and bounds come from the measured indicators.
 */
@Composable
fun UltraSwipeRefresh(
    state: PullState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit = {},
    headerScrollMode: PullSide = PullSide.Translate,
    footerScrollMode: PullSide = PullSide.Translate,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    dragMultiplier: Float = 0.5f,
    headerIndicator: @Composable (PullState) -> Unit = {},
    footerIndicator: @Composable (PullState) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    val scope = rememberCoroutineScope()
    val refresh by rememberUpdatedState(onRefresh)
    val loadMore by rememberUpdatedState(onLoadMore)
    val connection = remember(state, scope) { PageNestedScrollConnection(state, scope, { refresh() }, { loadMore() }) }
    connection.isForwardEnabled = refreshEnabled
    connection.isBackwardEnabled = loadMoreEnabled
    connection.dampingRatio = dragMultiplier
    var headerHeight by remember { mutableIntStateOf(0) }
    var footerHeight by remember { mutableIntStateOf(0) }

    LaunchedEffect(state, headerHeight, footerHeight) {
        state.forwardThreshold.floatValue = headerHeight.coerceAtLeast(1).toFloat()
        state.backwardThreshold.floatValue = -footerHeight.coerceAtLeast(1).toFloat()
        state.maxOffset.floatValue = headerHeight * 2f
        state.minOffset.floatValue = -footerHeight * 2f
    }
    LaunchedEffect(state, state.isDragging(), state.isRefreshing, state.isLoading, headerHeight, footerHeight) {
        if (!state.isDragging()) {
            when {
                state.isHeaderTriggered() -> state.animateOffsetTo(headerHeight.toFloat())
                state.isFooterTriggered() -> state.animateOffsetTo(-footerHeight.toFloat())
                else -> state.animateOffsetTo(0f)
            }
        }
    }

    Box(modifier.nestedScroll(connection).clipToBounds()) {
        Box(
            Modifier.align(Alignment.TopCenter).onSizeChanged { headerHeight = it.height }
                .graphicsLayer(IndicatorOffsetLambda(state, headerScrollMode, headerHeight, 0))
                .zIndex(if (headerScrollMode == PullSide.FixedBehind) 0f else 1f)
        ) { if (refreshEnabled) headerIndicator(state) }
        Box(
            Modifier.align(Alignment.BottomCenter).onSizeChanged { footerHeight = it.height }
                .graphicsLayer(IndicatorOffsetLambda(state, footerScrollMode, footerHeight, 1))
                .zIndex(if (footerScrollMode == PullSide.FixedBehind) 0f else 1f)
        ) { if (loadMoreEnabled) footerIndicator(state) }
        Box(Modifier.graphicsLayer {
            val side = if (state.offset() > 0f) headerScrollMode else footerScrollMode
            translationY = if (side == PullSide.Translate || side == PullSide.FixedBehind) state.offset() else 0f
        }, content = content)
    }
}
