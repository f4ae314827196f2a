/*
 * Draws a single centred message in place of list content that is empty.
 */
package app.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** A centred, dimmed line shown in place of an empty list. */
@Composable
fun EmptyState(modifier: Modifier, text: String) {
    // The caller's modifier comes before fillMaxWidth, so any padding it adds lies outside the
    // full-width box.
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(text, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), fontSize = 14.sp)
    }
}
