/*
 * Two adapters let ElectronicFenceContent reach typed composables from loosely typed arguments.
 * One forwards only the title and message slots to DialogHelper.DialogContent and ignores every
 * other argument. The other casts the edit flag and form states, then calls the typed
 * AppbarContent overload. Both casts are unchecked, so a state of another element type surfaces
 * only when its value is read.
 */
package app.fence.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.dialog.DialogHelper
import app.ui.map.MapCameraState
import o0.call

/**
 * DialogHelper.DialogContent in the compiled form ElectronicFenceContent calls it with: only the
 * two content slots are given (the [default] mask leaves every other parameter at its default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DialogHelper.DialogContent(
    modifier: Modifier?, title: String?, titleRes: Int, alignment: Any?, titleColor: Long, messageColor: Long,
    visible: Boolean, titleContent: Any?, messageContent: Any?, onDismissAction: (() -> Boolean)?,
    dismissOnClick: Boolean, cancelable: Boolean, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.call {
    // The call runs inside the composer handed in. Because only the two slots are named, title,
    // colours, visibility and dismissal stay at DialogContent's own defaults, whatever values
    // arrived.
    DialogContent(
        titleContent = titleContent as (@Composable ColumnScope.() -> Unit)?,
        messageContent = messageContent as (@Composable RowScope.() -> Unit)?,
    )
}

/** AppbarContent's save/cancel mode, from ElectronicFenceContent's untyped states. */
@Suppress("UNCHECKED_CAST")
fun AppbarContent(
    navigator: FocusManager, context: Context, editState: MutableState<*>, repository: MapCameraState,
    formDataState: MutableState<*>, valueTarget: MutableIntState,
) = AppbarContent(navigator, context, editState as MutableState<Boolean>, repository, formDataState as MutableState<FormData>, valueTarget)
