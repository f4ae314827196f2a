package m0

import androidx.compose.material3.ColorScheme

/** R8's name for material3 ColorScheme; its fields in declaration order (n: background). */
val ColorScheme.n get() = background
