/*
 * Lays out a white, padded column with a small title above the caller's content, and an optional
 * divider beneath the block.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A titled block of a form (the complaint screen's sections), with a divider below unless [divider] is false. */
@Composable
fun FormSection(title: String, divider: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp, vertical = 12.dp)) {
        // Black at 0.8 alpha, so the title reads a little lighter than full black.
        Text(title, fontSize = 14.sp, color = Color(0f, 0f, 0f, 0.8f))
        content()
    }
    // Drawn outside the column, so it sits below the white background and padding rather than
    // inside them.
    if (divider) HorizontalDivider()
}
