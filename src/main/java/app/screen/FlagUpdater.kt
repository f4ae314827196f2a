/*
 * Sets a shared boolean state to true each time it is invoked; nothing here resets it.
 */
package app.screen

import androidx.compose.runtime.MutableState

/** Raises a flag when run (the SOS dialog's show flag after the VIP gate: kinds 21 and 25). */
class FlagUpdater(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
