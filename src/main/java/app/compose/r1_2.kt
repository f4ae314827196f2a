/*
 * Exposes material3's colour-scheme composition local through a readable field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocal

/** R8's name for material3's LocalColorScheme holder. */
object r1_2 {
    @JvmField val a: CompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}
