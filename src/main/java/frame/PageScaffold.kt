/*
 * Lays out a page as one full-screen column with the top bar slot above the content slot.
 */
package frame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full page: the top bar, then the content column, on the app's light grey background. */
@Composable
fun PageScaffold(topBar: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // The background comes before statusBarsPadding, so the grey also fills the area behind the
    // status bar while the bar and content start below it.
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5)).statusBarsPadding()) {
        topBar()
        content()
    }
}
