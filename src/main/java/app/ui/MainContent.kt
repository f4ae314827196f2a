package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The main activity's content: the home screen, app.ui.home.MainScreen, whose top bar is the tab
 * "守护" (`TabItem("守护", true)`, a 19 sp title 20 dp from the start). MainScreen does not compile
 * yet, so for now this shows only that title on a plain page; MainScreen joins here later.
 */
@Composable
fun MainContent() {
    Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Text(
            text = "守护",
            modifier = Modifier.statusBarsPadding().padding(start = 20.dp, top = 12.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 19.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
