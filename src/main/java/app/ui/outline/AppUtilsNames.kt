package app.ui.outline

import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** R8's name for compose-ui's LocalSoftwareKeyboardController (r1_2.m). */
val r1_2.m get() = LocalSoftwareKeyboardController
