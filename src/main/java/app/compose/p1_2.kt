package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** R8's name for material3's ColorScheme, and its colours by their field letters (declaration order). */
typealias p1_2 = ColorScheme

val ColorScheme.a: Color get() = primary
val ColorScheme.f: Color get() = secondary
val ColorScheme.q: Color get() = onSurface
val ColorScheme.w: Color get() = error
val ColorScheme.n: Color get() = background
