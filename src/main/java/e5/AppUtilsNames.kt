/*
 * Composable helpers as extensions on b_2. Z0 remembers a dialog state, and o shows a spinner
 * dialog while that state is showing.
 */
package e5

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import app.dialog.rememberDialogState
import app.widget.UnlockDialogState
import o0.call

/**
 * R8's merged static class as util/AppUtils' AddFriendScreen calls it: the page's remembered
 * dialog state (Z0) and the dialog it shows (o: the app dialog, closed through [onDismiss]).
 */
fun b_2.Z0(composer: Composer): UnlockDialogState = composer.call { rememberDialogState() }

fun b_2.o(state: UnlockDialogState, onDismiss: () -> Any?, composer: Composer, changed: Int, default: Int) = composer.call {
    // isShowing is read in composition. onDismiss's result is discarded, so the dialog closes only
    // once the caller clears isShowing.
    if (state.isShowing) Dialog(onDismissRequest = { onDismiss() }) { CircularProgressIndicator() }
}
