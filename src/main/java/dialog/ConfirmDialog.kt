/*
 * These helpers keep a ConfirmDialogState across recompositions and show a white, rounded dialog
 * for it whenever the state reports visible.
 */
package dialog

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.dialog.ConfirmDialogState
import app.login.LoginFormContent

/**
 * One confirm dialog per screen, hidden until someone shows it.
 */
@Composable
fun rememberConfirmDialogState(): ConfirmDialogState = remember { ConfirmDialogState(false) }

/**
 * Shows the dialog while its state is visible. The body (title, message, button row) is
 * LoginFormContent's dialog mode; dismissing hides the state again.
 */
@Composable
fun ConfirmDialogHost(state: ConfirmDialogState) {
    // getState is read during composition, so changing the state recomposes the host and opens or
    // closes the dialog.
    if (state.getState()) {
        // A back press or an outside tap only clears the state. The Dialog then leaves composition
        // on the next pass.
        Dialog(onDismissRequest = { state.setState(false) }) {
            Surface(shape = RoundedCornerShape(12.dp), color = Color.White) {
                // A LoginFormContent is built with the state, null and 2, and then invoked to draw
                // the body.
                LoginFormContent(state, null, 2)()
            }
        }
    }
}
