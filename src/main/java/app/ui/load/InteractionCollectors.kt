/*
 * Turns a stream of focus, hover or press interactions into a boolean state. The collector adds
 * each starting interaction to a shared list and removes it when the matching end arrives. After
 * each event it publishes whether any started interaction remains.
 */
package app.ui.load

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * firstLoad/secondLoad/thirdLoad are Compose foundation's collectIsFocusedAsState,
 * collectIsHoveredAsState and collectIsPressedAsState bodies (a source's interactions collected into
 * a fresh list; the flag is true while the list holds an unfinished interaction). Their names here:
 */

val MutableInteractionSource.flow: Flow<Interaction> get() = interactions

/** The collector of those bodies: mode 0 focus, 1 hover, 2 press. */
class MessageCollector(
    private val cache: MutableList<Any>,
    private val state: MutableState<Boolean>,
    private val mode: Int,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // Any mode other than 0 or 1 falls into the press branch.
        when (mode) {
            0 -> when (value) {
                is FocusInteraction.Focus -> cache.add(value)
                is FocusInteraction.Unfocus -> cache.remove(value.focus)
            }
            1 -> when (value) {
                is HoverInteraction.Enter -> cache.add(value)
                is HoverInteraction.Exit -> cache.remove(value.enter)
            }
            else -> when (value) {
                is PressInteraction.Press -> cache.add(value)
                is PressInteraction.Release -> cache.remove(value.press)
                is PressInteraction.Cancel -> cache.remove(value.press)
            }
        }
        // Written after every emission, even one of an unrelated type, so the state always mirrors
        // the list. Removal is by the exact start object: for Press A, Press B, Release(A), one
        // press remains and the state stays true; Release(B) then turns it false.
        state.value = cache.isNotEmpty()
    }
}
