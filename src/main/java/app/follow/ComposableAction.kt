package app.follow

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.profile.actionItem

/**
 * Index 0 renders iconTextRow (icon theme, tint token) and any other index renders actionItem
 * (icon colors, background token); both get the title and onClick.
 */
class ComposableAction(
    private val index: Int,
    private val theme: ImageVector?,
    private val colors: Painter,
    private val token: Long,
    private val title: String,
    private val onClick: () -> Unit,
) {

    @Composable
    fun render() {
        when (index) {
            0 -> iconTextRow(icon = theme, onClick = onClick, tint = Color(token.toULong()), text = title)
            else -> actionItem(title, colors, backgroundColor = Color(token.toULong()), onClick = onClick)
        }
    }
}
