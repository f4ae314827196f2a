package w1

/** R8's name for compose-ui's SoftwareKeyboardController. */
typealias t2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
