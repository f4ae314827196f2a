/*
 * Lays out the main screen as a page area above a two-tab bottom bar. The selected tab index lives
 * in saveable state and decides which page fills the area. Tapping a title writes its index into
 * that state.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.home.MainScreen
import app.ui.profile.ProfilePage

/**
 * The main activity's content: the tab shown above a bar of the two tabs, 守护 (the home screen,
 * app.ui.home.MainScreen) and 我的 (the profile page).
 */
@Composable
fun MainContent() {
    // A value of 0 shows MainScreen and any other value shows ProfilePage. rememberSaveable
    // restores the choice after configuration change or process recreation.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().background(Color.White)) {
        // weight(1f) gives the page all the height left over after the bottom bar.
        Box(Modifier.weight(1f)) {
            if (tab == 0) MainScreen() else ProfilePage()
        }
        // The bar's height is set after navigationBarsPadding, so the tab row itself is 56dp and
        // the navigation-bar inset is added below it.
        Row(Modifier.fillMaxWidth().navigationBarsPadding().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each title's list index is its tab value, so this order must match the check in the
            // Box above: 守护 is 0 (MainScreen) and 我的 is 1 (ProfilePage). The selected title takes
            // the primary colour and the other takes onSurface at 60% alpha.
            listOf("守护", "我的").forEachIndexed { index, title ->
                Text(
                    text = title,
                    modifier = Modifier.weight(1f).clickable { tab = index },
                    color = if (tab == index) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
