/*
 * Draws the label for a row-scoped button, the word "search" in the theme's primary color at 14sp,
 * and can be called only inside a Row.
 */
package app.invite

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object SearchButton {
    @Composable
    fun RowScope.content() {
        val fontSize = 14.sp
        Text(
            text = "搜索",
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontSize
        )
    }
}
