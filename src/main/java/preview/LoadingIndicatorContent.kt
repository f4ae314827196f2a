/*
 * Adapts LoadingIndicator.drawLoadingIndicator(state) to a (Composer, Int) function through the
 * Composer extension call.
 */
package preview

import androidx.compose.runtime.Composer
import o0.call

internal class LoadingIndicatorContent(
    private val changed: Int,
    private val state: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        p1.call { LoadingIndicator.drawLoadingIndicator(state) }
    }
}
