/*
 * Wraps content in a Material 3 theme whose light scheme keeps the library defaults except the
 * primary colour, which is read from resources.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.seltania.lvxingzong.R

/**
 * The app's theme: Material 3 light colours with the app's primary colour (R.color.primary).
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // colorResource resolves against the current configuration, so the colour follows resource
    // qualifiers.
    MaterialTheme(
        colorScheme = lightColorScheme(primary = colorResource(R.color.primary)),
        content = content
    )
}
