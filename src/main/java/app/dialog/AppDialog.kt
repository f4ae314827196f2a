/*
 * Pairs a remembered dialog flag with a Compose Dialog that stays in the composition only while
 * the flag is set.
 */
package app.dialog

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.widget.UnlockDialogState
import app.widget.rememberUnlockDialogState

/** A dialog's shown-or-not state (follow/FriendComposablesKt): the one the unlock dialog keeps. */
@Composable
fun rememberDialogState(): UnlockDialogState = rememberUnlockDialogState()

/** While [state] shows: a dialog of [content] (a loading spinner without one); back dismisses it. */
@Composable
fun AppDialog(state: UnlockDialogState, content: @Composable () -> Unit = { CircularProgressIndicator() }) {
    // When isShowing turns false, the Dialog leaves the composition and its window closes; a back
    // press or an outside tap both call dismiss.
    if (state.isShowing) Dialog(onDismissRequest = state::dismiss) { content() }
}
