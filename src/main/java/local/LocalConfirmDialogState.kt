package local

import androidx.compose.runtime.compositionLocalOf
import app.dialog.ConfirmDialogState

/**
 * The screen's confirm dialog, provided by LoginFormContent (mode 1) around every activity's
 * content; null outside it.
 */
val LocalConfirmDialogState = compositionLocalOf<ConfirmDialogState?> { null }
