package app.ui.outline

import androidx.compose.ui.platform.SoftwareKeyboardController

/** R8's names for SoftwareKeyboardController (t2_2, and t1_2 its implementation), and hide (a). */
typealias t2_2 = SoftwareKeyboardController
typealias t1_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
