/*
 * Holds the pull state that the entry composable, the nested scroll connection and the effects
 * share: flags for running work, an Animatable offset, thresholds, bounds and the statuses derived
 * from them. Animated changes go through onOffsetChanged, which recomputes both statuses, so
 * status reads follow the last frame. Thresholds default to 1 and -1, and bounds to 0, until the
 * effects overwrite them from the measured indicators.
 */
package app.refresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * How an indicator and the content move while a side is pulled. IndicatorOffsetLambda moves the indicator for the first two and keeps it in
 * place for the last two; the content moves for Translate and FixedBehind.
 */
enum class NestedScrollMode { Translate, FixedContent, FixedBehind, FixedFront }

/** The header's status, as the settle animation and the release vibration read it. */
enum class RefreshStatus { Idle, PullDownToRefresh, ReleaseToRefresh, Refreshing }

/** The footer's status. */
enum class LoadStatus { Idle, PullUpToLoad, ReleaseToLoad, Loading }

/**
 * The pull state of the copy (the state the entry composable, its nested scroll connection and
 * its coroutines share): [isRefreshing] while the header's
 * refresh runs, [isLoading] while the footer's load runs, the pull offset (positive: header shown,
 * negative: footer shown) animated under [mutex], the thresholds a release must pass and the
 * offset's bounds, which the entry sets from the measured indicators.
 */
@Stable
class UltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false) {
    var isRefreshing by mutableStateOf(isRefreshing)
    var isLoading by mutableStateOf(isLoading)
    /**
     * An alias of isLoading with no state of its own.
     */
    val isLoadingMore: Boolean get() = isLoading

    /** Set while an indicator's result is being shown; no page of this copy sets it. */
    var isPaging by mutableStateOf(false)

    /**
     * Kept as a state object so others can write it; the function reads its current value.
     */
    val isDragging = mutableStateOf(false)
    fun isDragging(): Boolean = isDragging.value

    val indicatorHeld = mutableStateOf(false)
    private val actionPending = mutableStateOf(false)
    fun setActionPending(pending: Boolean) {
        actionPending.value = pending
    }

    /**
     * Starts at 0, the resting position; offset is read-only and follows this Animatable.
     */
    val animatable = Animatable(0f)
    val mutex = MutatorMutex()
    val offset: Float get() = animatable.value
    fun offset(): Float = offset
    val isAnimating: Boolean get() = animatable.isRunning

    /**
     * The defaults of 1 and -1 make any pull of one pixel or more read as a release until the
     * measured thresholds arrive.
     */
    val forwardThreshold = mutableFloatStateOf(1f)
    val backwardThreshold = mutableFloatStateOf(-1f)
    val maxOffset = mutableFloatStateOf(0f)
    val minOffset = mutableFloatStateOf(0f)

    private var refreshStatus by mutableStateOf(RefreshStatus.Idle)
    private var loadStatus by mutableStateOf(LoadStatus.Idle)
    fun refreshStatus(): RefreshStatus = refreshStatus
    fun loadStatus(): LoadStatus = loadStatus

    /** The header holds at its height while the refresh runs, the footer while the load runs. */
    fun isHeaderTriggered(): Boolean = isRefreshing
    fun isFooterTriggered(): Boolean = isLoading

    fun updateForwardState() {
        // Checked in order, so a running refresh wins over any offset; with threshold 100, an
        // offset of 120 gives ReleaseToRefresh, 40 gives PullDownToRefresh, and 0 or less gives
        // Idle.
        refreshStatus = when {
            isRefreshing -> RefreshStatus.Refreshing
            offset >= forwardThreshold.floatValue -> RefreshStatus.ReleaseToRefresh
            offset > 0f -> RefreshStatus.PullDownToRefresh
            else -> RefreshStatus.Idle
        }
    }

    fun updateBackwardState() {
        // Mirrors the header for the footer: with threshold -80, an offset of -90 gives
        // ReleaseToLoad and -30 gives PullUpToLoad.
        loadStatus = when {
            isLoading -> LoadStatus.Loading
            offset <= backwardThreshold.floatValue -> LoadStatus.ReleaseToLoad
            offset < 0f -> LoadStatus.PullUpToLoad
            else -> LoadStatus.Idle
        }
    }

    /**
     * The argument is not read; both statuses come from the current offset, and nothing is updated
     * while isPaging is set.
     */
    fun onOffsetChanged(value: Float) {
        if (!isPaging) {
            updateForwardState()
            updateBackwardState()
        }
    }

    /** Animates the offset to [target], taking the mutex from any drag of lower priority. */
    suspend fun animateOffsetTo(target: Float) {
        // If another mutation cancels this one, animateTo throws, and the final update below is
        // skipped.
        mutex.mutate {
            animatable.animateTo(target) { onOffsetChanged(value) }
            // Recomputes once more after the last frame so that the statuses match the end value.
            onOffsetChanged(target)
        }
    }

    /** R8's static members of the state (r7's names) are extensions on it. */
    companion object
}

/**
 * Remembered without keys: the arguments count only the first time, and later values are ignored.
 */
@Composable
fun rememberUltraSwipeRefreshState(isRefreshing: Boolean = false, isLoading: Boolean = false): UltraSwipeRefreshState =
    remember { UltraSwipeRefreshState(isRefreshing, isLoading) }
