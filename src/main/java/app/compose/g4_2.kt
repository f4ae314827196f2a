/*
 * Reads theme values for callers that pass a Composer: the current colour scheme, and checkbox
 * colours with the checked and unchecked box colours set.
 */
package app.compose

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import o0.call

/** R8's name for MaterialTheme's accessors: the colour scheme (f) and CheckboxDefaults.colors (d). */
object g4_2 {
    /**
     * The result follows the nearest MaterialTheme above the call site.
     */
    fun f(composer: Composer): ColorScheme = composer.call { MaterialTheme.colorScheme }

    fun d(checkedColor: Color, uncheckedColor: Color, composer: Composer): CheckboxColors =
        composer.call { CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor) }
}
