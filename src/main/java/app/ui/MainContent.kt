package app.ui

import androidx.compose.runtime.Composable
import app.ui.home.MainScreen

/**
 * The main activity's content: the home screen, app.ui.home.MainScreen, whose top bar is the tab
 * "守护". The friends list and profile tabs ("我的") join beside it from their own issues.
 */
@Composable
fun MainContent() {
    MainScreen()
}
