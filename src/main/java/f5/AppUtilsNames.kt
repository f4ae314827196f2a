/*
 * Composer-taking forms of reading the focus manager and of showing a spinner dialog.
 */
package f5

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.window.Dialog
import o0.call

/**
 * R8's merged static class as util/AppUtils calls it: LocalFocusManager.current with the composer
 * (b0), and the loading dialog (c): a spinner in a dialog, which back or a tap outside closes
 * through [onDismiss] (without one it stays until the work is done), as the invite page's glue did.
 */
object b_2 {
    /**
     * current is read at this point in composition, so it gives the focus manager provided there.
     */
    fun b0(composer: Composer): FocusManager = composer.call { LocalFocusManager.current }

    /**
     * The dialog has no visibility flag and shows whenever c is composed. The caller hides it by
     * no longer composing c.
     */
    fun c(onDismiss: (() -> Any?)?, composer: Composer, changed: Int, default: Int) = composer.call {
        // With a null onDismiss, a back press or an outside tap does nothing.
        Dialog(onDismissRequest = { onDismiss?.invoke() }) { CircularProgressIndicator() }
    }
}
