/*
 * Builds a composable body holding a Switch bound to a MutableState, and saves every change as the
 * "location_notification" value.
 */
package f8

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import app.storage.CoroutineLauncher
import o0.call

/**
 * R8's names in landania/GuideLambda: the confirm dialog state that LocalConfirmDialogState provides, and the
 * merged composable lambda kind 6 (z_2): the permission guide's switch, which shows [state] and
 * stores each change as the "location_notification" preference.
 */
fun z_2(state: MutableState<Any?>, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    composer.call {
        // state.value is cast to Boolean, so a null or non-Boolean value throws on composition.
        Switch(state.value as Boolean, {
            // The state is updated first so the switch moves at once, and then the new value is
            // saved.
            state.value = it
            CoroutineLauncher.saveValue(it, "location_notification")
        })
    }
}
