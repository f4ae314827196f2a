/*
 * Zero-argument function whose result depends on variant. Variant 0 returns whether the refresh
 * status is ReleaseToRefresh or the load status is ReleaseToLoad. Every other variant calls
 * setActionPending(true) and returns Unit.
 */
package app.refresh

class ThresholdLambda(
    private val pullState: UltraSwipeRefreshState,
    private val variant: Int

): () -> Any {

    override fun invoke(): Any {
        val pullState = this.pullState

        return when (variant) {
            0 -> {
                pullState.refreshStatus() == RefreshStatus.ReleaseToRefresh || pullState.loadStatus() == LoadStatus.ReleaseToLoad

            }

            1 -> {
                pullState.setActionPending(true)
                Unit
            }

            else -> {
                pullState.setActionPending(true)
                Unit

            }

        }
    }

}
