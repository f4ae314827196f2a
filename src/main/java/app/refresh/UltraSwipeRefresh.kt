/*
 * Adapts the caller's composable lambdas into the composer-taking forms the compiled-form body
 * expects, and keeps the latest callbacks in state holders. Each composition builds one
 * PullRefreshContent body from the current parameters and hands it, with the header and footer
 * slots, to the measuring layout inside a Box that carries the caller's modifier. The state passed
 * in is shared with the connection and the effects, so the caller must keep the same instance
 * across compositions, for example through rememberUltraSwipeRefreshState.
 */
package app.refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import o0.call

/**
 * The copy's entry composable (UltraSwipeRefresh, its parameters in the library's order, which
 * ScrollableContentLambda's restart form keeps): it hands the compiled-form body its pieces. The
 * layout (e5.b_2.k, measured by RefreshIndicatorsLayout) measures the header and footer
 * (ContentSlot), then composes PullRefreshContent with their heights: the root box takes drags
 * through PageNestedScrollConnection, the offset effects set the release thresholds (height x
 * trigger rate) and bounds (height x max offset rate), PullAnimationCoroutine settles the offset
 * once the drag ends, and the indicators and content move with it (IndicatorOffsetLambda and the
 * content layer). The hold after a refresh or load ends (finishDelayMillis) defaults to none, as
 * the callers had it before.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit = {},
    modifier: Modifier = Modifier,
    headerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    footerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    refreshEnabled: Boolean = true,
    loadMoreEnabled: Boolean = true,
    headerMaxOffsetRate: Float = 2f,
    footerMaxOffsetRate: Float = 2f,
    dragMultiplier: Float = 0.5f,
    refreshTriggerRate: Float = 1f,
    loadMoreTriggerRate: Float = 1f,
    finishDelayMillis: Long = 0L,
    vibrateEnabled: Boolean = false,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Tied to the composition: coroutines started in it are cancelled when the composable leaves.
    val scope = rememberCoroutineScope()
    // Remembered once and overwritten on every composition, so a pending refresh always calls the
    // newest onRefresh while the holder itself never changes.
    val refresh = remember { mutableStateOf(onRefresh) }.apply { value = onRefresh }
    val loadMore = remember { mutableStateOf(onLoadMore) }.apply { value = onLoadMore }
    // The compiled-form slots are Functions of the state, the composer and flags; a composable
    // lambda is called through the composer it is handed.
    val header: (UltraSwipeRefreshState, Composer, Int) -> Unit = { pull, composer, _ -> composer.call { headerIndicator(pull) } }
    // The header and footer adapters ignore the flags and call the indicator inside the given
    // composer.
    val footer: (UltraSwipeRefreshState, Composer, Int) -> Unit = { pull, composer, _ -> composer.call { footerIndicator(pull) } }
    // Rebuilt on every composition, so changed rates, modes and enabled flags reach the body at
    // once.
    val body = PullRefreshContent(
        state, scope, 0, refreshTriggerRate, loadMoreTriggerRate, headerMaxOffsetRate, footerMaxOffsetRate,
        finishDelayMillis, vibrateEnabled, refresh, loadMore, refreshEnabled, loadMoreEnabled, dragMultiplier,
        headerScrollMode, footerScrollMode, header, 0, footer, content as (Composer, Int) -> Unit,
    )
    Box(modifier) {
        // Both slots wrap the same adapters the body receives, so each indicator has a single
        // source.
        e5.b_2.k(
            refreshEnabled, loadMoreEnabled,
            ContentSlot(header, state, 0, 0, 0) as (Composer, Int) -> Unit, ContentSlot(footer, state, 0, 0, 1) as (Composer, Int) -> Unit,
            body, currentComposer, 0,
        )
    }
}
