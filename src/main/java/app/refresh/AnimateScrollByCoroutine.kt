/*
 * Snaps the refresh offset by delta, clamped so it cannot cross zero from either side: offset 30
 * with delta -50 gives 0, not -20; at zero it spans minOffset to maxOffset.
 */
package app.refresh

class AnimateScrollByCoroutine(
    private val state: UltraSwipeRefreshState,
    private val delta: Float,
) {
    suspend fun run() {
        state.run {
            animatable.snapTo(
                targetValue = when {
                    offset > 0f -> (offset + delta).coerceIn(0f, maxOffset.floatValue)
                    offset < 0f -> (offset + delta).coerceIn(minOffset.floatValue, 0f)
                    else -> (offset + delta).coerceIn(minOffset.floatValue, maxOffset.floatValue)
                }
            )
            if (!isPaging) {
                updateForwardState()
                updateBackwardState()
            }
        }
    }
}
