/*
 * Shows a blocking progress spinner inside a Compose Dialog.
 */
package widget

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

object LoadingViews {
    /**
     * A modal loading indicator over the screen (the project's showLoadingIndicator; its
     * compiled form is in MapUtilsKt). onClick runs when the dialog is dismissed.
     */
    @Composable
    fun showLoadingIndicator(onClick: (() -> Unit)? = null) {
        // Dialog calls onDismissRequest on back press or an outside tap. The dialog stays as long
        // as its caller keeps composing it, so with a null onClick those dismissals do nothing.
        Dialog(onDismissRequest = { onClick?.invoke() }) {
            CircularProgressIndicator()
        }
    }
}
