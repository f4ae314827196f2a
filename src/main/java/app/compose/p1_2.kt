package app.compose

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** material3's ColorScheme colours by their field letters (declaration order). */
val ColorScheme.a: Color get() = primary
val ColorScheme.f: Color get() = secondary
val ColorScheme.q: Color get() = onSurface
val ColorScheme.w: Color get() = error
val ColorScheme.n: Color get() = background
