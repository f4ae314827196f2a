/*
 * Stores every argument of a ScrollableContent call and forwards them unchanged, in declaration
 * order, when invoked as a composable. The parameters are positional, so reordering the fields or
 * the call's arguments silently swaps same-typed values such as minFraction and maxFraction,
 * onDragStart and onDragStop, or the Boolean flags.
 */
package app.refresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widget.ScrollableContent

/**
 * 使用捕获的状态和参数重新组合 [ScrollableContent]。
 */
class ScrollableContentLambda(
    val state: UltraSwipeRefreshState,
    val onDragStart: () -> Unit,
    val onDragStop: () -> Unit,
    val modifier: Modifier,
    val startIndicator: NestedScrollMode,
    val endIndicator: NestedScrollMode,
    val reverseLayout: Boolean,
    val isEnabled: Boolean,
    val minFraction: Float,
    val maxFraction: Float,
    val dampingRatio: Float,
    val flingVelocity: Float,
    val thresholdOffset: Float,
    val centerTogglePauseMillis: Long,
    val reverseDirection: Boolean,
    val startContent: @Composable BoxScope.() -> Unit,
    val endContent: @Composable BoxScope.() -> Unit,
    val mainContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ScrollableContent(
            state,
            onDragStart,
            onDragStop,
            modifier,
            startIndicator,
            endIndicator,
            reverseLayout,
            isEnabled,
            minFraction,
            maxFraction,
            dampingRatio,
            flingVelocity,
            thresholdOffset,
            centerTogglePauseMillis,
            reverseDirection,
            startContent,
            endContent,
            mainContent
        )
    }
}
