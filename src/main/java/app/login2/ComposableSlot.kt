package app.login2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaverScope
import app.login2.DialogContent

/**
 * Shared lambdas: an empty slot, an untitled dialog content and the save step of an input state saver.
 */
object ComposableSlot {
    val empty: @Composable () -> Unit = {}

    /**
     * Shows the dialog with an empty title and with progress shown.
     */
    val untitledDialog: @Composable () -> Unit = {
        DialogContent(title = "", showProgress = true, enablePadding = true)
    }

    /**
     * Saving delegates entirely to TextState.saveableValue.
     */
    val saveInputState: SaverScope.(TextState) -> Any? = { it.saveableValue() }
}
