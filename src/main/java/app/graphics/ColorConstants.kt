/*
 * Keeps a colour as the signed Long that holds Color's packed ULong bits, for callers that take a
 * raw Long.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** Colours in their packed (compiled-form) Long: the label on a filled button is white. */
object ColorConstants {
    @JvmField val BUTTON_TEXT: Long = Color.White.value.toLong()
}
