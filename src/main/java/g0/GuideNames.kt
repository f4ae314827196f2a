/*
 * Builds the pointer-input block of a tappable text. detectTapGestures reports each press to the
 * interaction source and records it in shared state. A completed tap goes to the callback read
 * from state when the tap happens, so the latest callback is used. Press and release are handled
 * in coroutines launched in the given scope, and they share the recorded press.
 */
package g0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pointer-input frame of foundation's tap-and-press text modifier (landania/GuideLambda kind 1):
 * a press is emitted to [interactionSource] and kept in [pressed] until it is released or cancelled;
 * a tap calls the current [onTap] with its position.
 */
@Suppress("UNCHECKED_CAST")
fun f2_2(
    scope: CoroutineScope, pressed: MutableState<Any?>, interactionSource: MutableInteractionSource,
    onTap: State<Any?>, continuation: kotlin.coroutines.Continuation<*>?,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { position ->
            scope.launch {
                (pressed.value as PressInteraction.Press?)?.let { interactionSource.emit(PressInteraction.Cancel(it)) }
                // Any press still recorded from an earlier gesture has just been cancelled, so the
                // older press closes before this one opens and is stored.
                val press = PressInteraction.Press(position)
                interactionSource.emit(press)
                pressed.value = press
            }
            val released = tryAwaitRelease()
            scope.launch {
                (pressed.value as PressInteraction.Press?)?.let {
                    // The tryAwaitRelease result is true when the pointer lifted normally and
                    // false when the gesture was cancelled, which picks Release or Cancel for the
                    // recorded press.
                    interactionSource.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                }
                // Clearing the state means the next press finds nothing left to cancel.
                pressed.value = null
            }
        },
        onTap = { (onTap.value as (Offset) -> Unit)(it) },
    )
}
