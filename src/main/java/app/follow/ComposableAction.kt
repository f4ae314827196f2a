package app.follow

import androidx.compose.runtime.Composable
import app.ui.profile.actionItem
import predicates.Theme

/**
 * Index 0 renders iconTextRow and any other index renders actionItem. Both get the same token,
 * theme, colors, title and onClick.
 */
class ComposableAction(
    private val index: Int,
    private val theme: Theme,
    private val colors: ColorRole,
    private val token: Long,
    private val title: String,
    private val onClick: () -> Unit,
) {

    @Composable
    fun render() {
        when (index) {
            0 -> iconTextRow(token, theme, colors, title, onClick)
            else -> actionItem(token, theme, colors, title, onClick)
        }
    }
}
