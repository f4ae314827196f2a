package app.ui.outline

import androidx.compose.ui.platform.SoftwareKeyboardController

/** R8's name for SoftwareKeyboardController.hide (a). */
fun SoftwareKeyboardController.a() = hide()
