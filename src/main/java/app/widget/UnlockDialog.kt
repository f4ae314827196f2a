/*
 * Provides a visibility holder and a dialog showing a title, a subtitle, custom content and a
 * column of action buttons. The holder is snapshot state, so show and dismiss recompose any
 * UnlockDialog that reads it.
 */
package app.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.dialog.DialogRequest

/** Whether the unlock dialog is showing. */
class UnlockDialogState {
    /**
     * The private setter leaves show and dismiss as the only ways to change the flag.
     */
    var isShowing by mutableStateOf(false)
        private set

    fun show() { isShowing = true }

    fun dismiss() { isShowing = false }
}

/**
 * Plain remember keeps the holder across recompositions, but not after the caller leaves
 * composition or the activity is recreated.
 */
@Composable
fun rememberUnlockDialogState(): UnlockDialogState = remember { UnlockDialogState() }

/**
 * While [state] is showing: a dialog of [title] and [subtitle], then [content], then one button per
 * request (its message as the label, its callback on a click).
 */
@Composable
fun UnlockDialog(
    state: UnlockDialogState,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
    title: String,
    subtitle: String,
    buttons: List<DialogRequest>,
) {
    if (!state.isShowing) return
    // onDismiss does not change state, so after a back press or an outside tap the dialog stays up
    // unless the caller dismisses the holder.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, fontSize = 16.sp)
            Text(subtitle, fontSize = 13.sp, color = Color.Gray)
            content()
            // An empty list shows no buttons. A null callback gives a button that does nothing, a
            // null message gives an empty label, and a click never hides the dialog by itself.
            buttons.forEach { request ->
                Spacer(Modifier.height(10.dp))
                Button(onClick = { request.callback?.invoke() }, modifier = Modifier.fillMaxWidth()) {
                    Text(request.message ?: "")
                }
            }
        }
    }
}
