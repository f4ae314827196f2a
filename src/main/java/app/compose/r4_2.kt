/*
 * Draws a material3 Icon from an image vector, a description, a modifier and a tint, all passed
 * with a Composer.
 */
package app.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import o0.call

/** R8's name for material3 Icon in its compiled form (image vector, description, modifier, tint). */
object r4_2 {
    /**
     * A null description leaves the icon without a label for accessibility services.
     */
    fun b(icon: ImageVector, description: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) =
        composer.call { Icon(icon, description, modifier, tint) }
}
