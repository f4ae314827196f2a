package e1

/** R8's name for compose-ui's FocusManager. */
typealias e_2 = androidx.compose.ui.focus.FocusManager
