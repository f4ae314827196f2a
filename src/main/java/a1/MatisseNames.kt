package a1

/** R8's name for Modifier.Element. */
typealias o_2 = androidx.compose.ui.Modifier.Element
