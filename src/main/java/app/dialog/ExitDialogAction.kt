/*
 * Wraps the title bar's exit path in a function object that DialogHelper passes to both
 * BackHandler and clickable. The two public constructors differ only in parameter order, and that
 * order picks the mode: keyboard controller first selects mode 0, dismissable first selects mode
 * 1. The multiply field holds the context that is handed on to finishActivity.
 */
package app.dialog

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController

@OptIn(ExperimentalComposeUiApi::class)
class ExitDialogAction private constructor(
    private val mode: Int,
    private val dialogHandle: SoftwareKeyboardController?,
    private val dismissable: Boolean,
    private val onDismiss: (() -> Boolean)?,
    private val exitedState: MutableState<Boolean>,
    private val multiply: Context
) : () -> Unit {

    constructor(
        dialogHandle: SoftwareKeyboardController?,
        dismissable: Boolean,
        onDismiss: (() -> Boolean)?,
        exitedState: MutableState<Boolean>,
        context: Context
    ) : this(
        mode = 0,
        dialogHandle = dialogHandle,
        dismissable = dismissable,
        onDismiss = onDismiss,
        exitedState = exitedState,
        multiply = context
    )

    constructor(
        dismissable: Boolean,
        dialogHandle: SoftwareKeyboardController?,
        onDismiss: (() -> Boolean)?,
        exitedState: MutableState<Boolean>,
        context: Context
    ) : this(
        mode = 1,
        dialogHandle = dialogHandle,
        dismissable = dismissable,
        onDismiss = onDismiss,
        exitedState = exitedState,
        multiply = context
    )

    /**
     * Mode 0 always calls finishActivity, so the keyboard is hidden even when dismissable is
     * false. Mode 1 calls it only when dismissable is true, so a non-dismissable tap leaves the
     * keyboard alone. Both then rely on finishActivity's dismiss and once-only checks.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                DialogHelper.finishActivity(
                    dialogHandle = dialogHandle,
                    dismissable = dismissable,
                    onDismiss = onDismiss,
                    exitedState = exitedState,
                    context = multiply
                )
            }
            else -> {
                if (dismissable) {
                    DialogHelper.finishActivity(
                        dialogHandle = dialogHandle,
                        dismissable = dismissable,
                        onDismiss = onDismiss,
                        exitedState = exitedState,
                        context = multiply
                    )
                }
            }
        }
    }
}
