package app.ui.profile

import androidx.compose.runtime.Composable
import app.ui.home.TabItem

/**
 * 带主题的内容组件
 */
@Composable
fun ThemedContent() {
    // Always renders the tab item as the selected one.
    TabItem(selected = true)
}
