package com.king.ultraswiperefresh

// Stand-in entry of UltraSwipeRefresh (com.github.jenly1314.UltraSwipeRefresh, not served here).
// The project's copy in app/refresh holds only compiled internals of the library (its nested-scroll
// connection, offset effects, indicator layout) without the entry composable, its state
// (PullState) or its header/footer sides, so it does not build yet. Until it does, the entry the
// callers import draws pull-to-refresh with material3's PullToRefreshBox and asks for more when
// the content is dragged on past its end.

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** How the content moves while an indicator shows (only Translate is used). */
enum class NestedScrollMode { Translate, FixedBehind, FixedFront }

/** The refresh state: [isRefreshing] while the header's refresh runs, [isLoading] while more loads. */
class UltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false) {
    var isRefreshing by mutableStateOf(isRefreshing)
    var isLoading by mutableStateOf(isLoading)
}

@Composable
fun rememberUltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false): UltraSwipeRefreshState =
    remember { UltraSwipeRefreshState(isRefreshing, isLoading) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadMore: () -> Unit = {},
    headerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    footerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    val loadMore by rememberUpdatedState(onLoadMore)
    val atEnd = remember { mutableStateOf(false) }
    // An upward drag that the content could not use means its end is reached.
    val connection = remember(state) {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (available.y < 0f) {
                    atEnd.value = true
                    if (loadMoreEnabled && !state.isLoading && !state.isRefreshing) loadMore()
                } else if (consumed.y > 0f) {
                    atEnd.value = false
                }
                return Offset.Zero
            }
        }
    }
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { if (refreshEnabled) onRefresh() },
        modifier = modifier,
    ) {
        Column {
            Box(modifier = Modifier.weight(1f).nestedScroll(connection), content = content)
            if (loadMoreEnabled && (state.isLoading || atEnd.value)) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { footerIndicator(state) }
            }
        }
    }
}
