/*
 * A composable with an empty body that draws nothing, for use where a content slot is required.
 */
package guide

import androidx.compose.runtime.Composable

internal object SkippableContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    }
}
