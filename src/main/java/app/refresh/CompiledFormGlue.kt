/*
 * Bridges between ordinary suspend and property code and callers that pass continuations
 * explicitly and use other member names. Suspend bodies start directly on the caller's
 * continuation, so each call returns either its result or the suspended marker. The effect frames
 * write the thresholds and bounds that UltraSwipeRefreshState's status checks read.
 */
package app.refresh

import android.os.Vibrator
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * What the copy's compiled-form pieces (PullRefreshContent, PullAnimationCoroutine) call: the
 * offset animation with an explicit continuation, the
 * connection's switches under the names they set, the indicators' z-order, and the three effects.
 */

/** UltraSwipeRefreshState.animateOffsetTo as a coroutine frame calls it, with its own continuation. */
@Suppress("UNCHECKED_CAST")
fun UltraSwipeRefreshState.animateOffsetTo(target: Float, continuation: Continuation<*>): Any? {
    // Inside this lambda the member animateOffsetTo takes precedence over this extension, so it
    // runs the real animation and does not call itself.
    val block: suspend UltraSwipeRefreshState.() -> Unit = { animateOffsetTo(target) }
    // Runs on the caller's continuation with no dispatch and returns COROUTINE_SUSPENDED while the
    // animation runs, Unit otherwise.
    return block.startCoroutineUninterceptedOrReturn(this, continuation as Continuation<Unit>)
}

/**
 * A plain alias: reads and writes go straight to isForwardEnabled, and likewise for the footer
 * below.
 */
var PageNestedScrollConnection.headerEnabled: Boolean
    get() = isForwardEnabled
    set(value) { isForwardEnabled = value }

var PageNestedScrollConnection.footerEnabled: Boolean
    get() = isBackwardEnabled
    set(value) { isBackwardEnabled = value }

fun zIndexOf(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)

/** A Function2 of the scope and a continuation (a LaunchedEffect block) running [body]. */
abstract class EffectFrame : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    // The scope is ignored; run starts synchronously on the given continuation, and the call
    // returns the suspended marker or Unit.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The release thresholds from the measured indicators: a release past [headerHeight] x
 * [headerRate] refreshes, past [footerHeight] x [footerRate] (upwards) loads more.
 */
@Suppress("UNUSED_PARAMETER")
class OffsetEffect(
    private val state: UltraSwipeRefreshState, private val headerHeight: Int, private val headerRate: Float,
    private val footerHeight: Int, private val footerRate: Float, completion: Continuation<*>?,
) : EffectFrame() {
    override suspend fun run() {
        // Floored at 1 so that a zero-height header cannot make a resting offset of 0 count as
        // ReleaseToRefresh; a height of 80 at rate 1.5 gives 120.
        state.forwardThreshold.floatValue = (headerHeight * headerRate).coerceAtLeast(1f)
        // The floor applies before the minus, so the threshold is at most -1; a footer of 60 at
        // rate 1 gives -60.
        state.backwardThreshold.floatValue = -(footerHeight * footerRate).coerceAtLeast(1f)
    }
}

/** The offset's bounds: [headerHeight] x [headerRate] down, [footerHeight] x [footerRate] up. */
@Suppress("UNUSED_PARAMETER")
class FooterOffsetEffect(
    private val state: UltraSwipeRefreshState, private val headerHeight: Int, private val headerRate: Float,
    private val footerHeight: Int, private val footerRate: Float, completion: Continuation<*>?,
) : EffectFrame() {
    override suspend fun run() {
        // No floor here: a header of 100 at rate 2 lets the offset reach 200.
        state.maxOffset.floatValue = headerHeight * headerRate
        // The minus binds to footerHeight first; a footer of 50 at rate 2 gives -100.
        state.minOffset.floatValue = -footerHeight * footerRate
    }
}

/** A short vibration each time a pull passes a side's threshold (release would trigger it). */
@Suppress("UNUSED_PARAMETER")
class ReleaseVibrationEffect(private val releaseToTrigger: State<*>, private val vibrator: Vibrator, completion: Continuation<*>?) :
    EffectFrame() {
    @Suppress("DEPRECATION")
    override suspend fun run() {
        // Only true vibrates, for 30 ms; false or null does nothing.
        if (releaseToTrigger.value == true) vibrator.vibrate(30L)
    }
}
