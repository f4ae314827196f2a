/*
 * A shared mutable slot for one ImageVector, null until something assigns it.
 */
package u4

import androidx.compose.ui.graphics.vector.ImageVector

/** R8's name for the lazily built icon cache of material-icons (`a`: Icons.Filled.Settings once built). */
object b_2 {
    @JvmField var a: ImageVector? = null
}
