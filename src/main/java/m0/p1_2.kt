package m0

import androidx.compose.material3.ColorScheme

/** R8's name for material3 ColorScheme; its fields in declaration order (n: background). */
typealias p1_2 = ColorScheme

val ColorScheme.n get() = background
