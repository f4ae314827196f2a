package g1

/** R8's name for compose-ui's Shape. */
typealias o0_2 = androidx.compose.ui.graphics.Shape
