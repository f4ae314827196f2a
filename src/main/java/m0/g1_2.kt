/*
 * Draws a material3 Checkbox from arguments passed with the caller's composer.
 */
package m0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o0.call

/** R8's name for material3 Checkbox in its compiled form; [default] is the mask of defaulted parameters. */
object g1_2 {
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean,
        colors: CheckboxColors, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = composer.call {
        // Infix and binds before !=, so bit 8 set marks enabled as defaulted, making it true. With
        // default 8 and enabled false the box is enabled; with default 0 it stays disabled.
        Checkbox(checked, onCheckedChange, modifier, enabled = default and 8 != 0 || enabled, colors = colors)
    }
}
