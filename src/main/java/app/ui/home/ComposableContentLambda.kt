/*
 * Wraps an icon, title, color, click handler and badge count in one object that can be invoked as
 * a composable, forwarding them to menuItemWithBadge.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

class ComposableContentLambda(
    private val icon: Painter,
    private val title: String,
    private val color: Color,
    private val onClick: () -> Unit,
    private val badgeCount: Int
) {
    @Composable
    operator fun invoke() {
        menuItemWithBadge(icon, title, color, onClick, badgeCount)
    }
}
