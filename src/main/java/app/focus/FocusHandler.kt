package app.focus

/** R8's FocusManager under the name x0.c_2 gives it. */
typealias FocusHandler = androidx.compose.ui.focus.FocusManager
