package m0

/** R8's name for material3 ButtonColors (container, content, disabled container, disabled content). */
typealias n0_2 = androidx.compose.material3.ButtonColors
