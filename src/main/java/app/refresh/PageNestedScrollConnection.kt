/*
 * Feeds nested-scroll drags into UltraSwipeRefreshState to pull the forward or backward area.
 * Scroll callbacks hand the vertical delta to onDelta, which damps it and launches a
 * UserInputScrollCoroutine on coroutineScope; on release, onPreFling fires onForwardAction or
 * onBackwardAction past a threshold or animates the offset back to 0. While refreshing, loading
 * more or paging, flings are consumed and drags stop moving the offset.
 */
package app.refresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A nested scroll connection for managing pull-to-refresh/load-more interactions.
 *
 * This connection detects and processes user-initiated scrolls and fling gestures
 * to trigger content refresh/load-more actions.
 */
class PageNestedScrollConnection(
    val state: UltraSwipeRefreshState,
    val coroutineScope: CoroutineScope,
    val onForwardAction: () -> Unit,
    val onBackwardAction: () -> Unit,
) : NestedScrollConnection {
    /**
     * Whether the top pull area is enabled
     */
    var isForwardEnabled = false

    /**
     * Whether the bottom pull area is enabled
     */
    var isBackwardEnabled = false

    /**
     * Factor applied to the vertical drag delta before it moves the content.
     */
    var dampingRatio: Float = 0.5f

    /**
     * Gets only what the child left unconsumed; non-Drag sources such as flings never move the
     * offset here.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (isForwardEnabled || isBackwardEnabled) {
            if (!state.isRefreshing && !state.isLoadingMore && !state.isPaging &&
                source == NestedScrollSource.Drag
            ) {
                onDelta(available)
            } else Offset.Zero
        } else Offset.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (isForwardEnabled || isBackwardEnabled) {
            if (state.isRefreshing ||
                state.isLoadingMore ||
                state.isPaging
            ) {
                return available
            }
            when {
                // At offset 0 pre-scroll lets the child scroll first; once the area is pulled
                // open, drags are taken before the child so the pull can be pushed back.
                state.offset == 0f || source != NestedScrollSource.Drag -> Offset.Zero
                else -> onDelta(available)
            }
        } else Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!state.isRefreshing &&
            !state.isLoadingMore &&
            !state.isPaging
        ) {
            return Velocity.Zero
        }
        return available
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (state.isRefreshing ||
            state.isLoadingMore ||
            state.isPaging
        ) {
            state.isDragging.value = false
            return available
        }

        // Forward is checked first: with forwardThreshold 100, release at offset 120 calls
        // onForwardAction.
        if (isForwardEnabled && state.offset >= state.forwardThreshold.floatValue) {
            onForwardAction()
        } else if (isBackwardEnabled && state.offset <= state.backwardThreshold.floatValue) {
            onBackwardAction()
        } else {
            if (state.offset != 0f && !state.isAnimating) {
                state.animateOffsetTo(0f)
            }
        }
        state.isDragging.value = false
        return Velocity.Zero
    }

    fun onDelta(offset: Offset): Offset {
        if (offset.y == 0f) return Offset.Zero
        // A drag toward a disabled direction is ignored only while the offset sits on that side or
        // at zero; pulling back an open area is always allowed.
        if (state.offset <= 0f && offset.y < 0f && !isBackwardEnabled) return Offset.Zero
        if (state.offset >= 0f && offset.y > 0f && !isForwardEnabled) return Offset.Zero
        state.isDragging.value = true
        // E.g. a 40 px drag with dampingRatio 0.5 moves the offset 20 px, yet all 40 px are
        // reported consumed.
        val dampedDelta = offset.y * dampingRatio
        coroutineScope.launch {
            UserInputScrollCoroutine(
                connection = this@PageNestedScrollConnection,
                delta = dampedDelta,
            ).run()
        }
        // Only the vertical part is consumed
        return offset.copy(x = 0f)
    }
}
