@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/** R8's names for FontStyle and FontSynthesis (l_2), and their values (a). */
typealias l_2 = FontSynthesis

val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value
