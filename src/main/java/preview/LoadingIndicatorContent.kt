package preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class LoadingIndicatorContent(
    private val changed: Int,
    private val state: Boolean
) : Function2<Composer, Int, Unit> {
    /**
     * Re-runs drawLoadingIndicator with the same state; `or 1` forces recomposition instead of
     * skipping.
     */
    override fun invoke(p1: Composer, p2: Int) {
        LoadingIndicator.drawLoadingIndicator(state, p1, updateChangedFlags(changed or 1))
    }
}
