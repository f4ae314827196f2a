/*
 * Refreshes forward and backward state unless paging, then animates the offset to delta as an
 * absolute target, calling onOffsetChanged each frame, and returns the animation result.
 */
package app.refresh

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D

class SnapToPageCoroutine(
    private val state: UltraSwipeRefreshState,
    private val delta: Float,
) {
    suspend fun run(): AnimationResult<Float, AnimationVector1D> = state.run {
        if (!isPaging) {
            updateForwardState()
            updateBackwardState()
        }

        animatable.animateTo(
            targetValue = delta,
            block = { onOffsetChanged(value) }
        )
    }
}
