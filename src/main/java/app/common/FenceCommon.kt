package app.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Keeps the page's last row above the navigation bar. */
@Composable
fun BottomSpacer() = Spacer(Modifier.navigationBarsPadding())

/** A sheet's bold heading. */
@Composable
fun SectionTitle(text: String) = Text(
    text, Modifier.padding(vertical = 8.dp), color = MaterialTheme.colorScheme.onSurface,
    fontSize = 16.sp, fontWeight = FontWeight.Bold,
)
