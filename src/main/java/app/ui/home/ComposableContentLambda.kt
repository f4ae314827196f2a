package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentLambda(
    private val modifier: Modifier,
    private val title: String,
    private val timeMillis: Long,
    private val onClick: () -> Unit,
    private val badgeCount: Int
) {
    /**
     * It draws the stored arguments unchanged, so the item can be kept as an object and shown
     * later.
     */
    @Composable
    operator fun invoke() {
        menuItemWithBadge(modifier, title, timeMillis, onClick, badgeCount)
    }
}
