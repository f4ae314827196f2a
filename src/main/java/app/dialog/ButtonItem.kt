package app.dialog

import androidx.compose.ui.graphics.Color

/**
 * A dialog button's label and colour; null leaves the colour unset.
 */
class ButtonItem(val text: String, val color: Color?)
