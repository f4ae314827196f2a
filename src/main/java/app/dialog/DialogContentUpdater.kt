/*
 * Captures every argument of DialogHelper.DialogContent at construction and replays them unchanged
 * each time invoke is called, so the title bar can be passed around as one callable object.
 */
package app.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.widget.TitleAlign
class DialogContentUpdater(
    private val modifier: Modifier,
    private val title: String?,
    private val titleRes: Int,
    private val alignment: TitleAlign,
    private val titleColor: Color,
    private val messageColor: Color,
    private val visible: Boolean,
    private val titleContent: (@Composable ColumnScope.() -> Unit)?,
    private val messageContent: (@Composable RowScope.() -> Unit)?,
    private val onDismissAction: (() -> Boolean)?,
    private val dismissOnClick: Boolean,
    private val cancelable: Boolean
) {

    /**
     * All twelve values are passed explicitly, so DialogContent's defaults never apply on this
     * path; for example, cancelable is used as given and not derived from visible.
     */
    @Composable
    operator fun invoke() {
        // 调用 DialogHelper 的 DialogContent 方法
        DialogHelper.DialogContent(
            modifier = modifier,
            title = title,
            titleRes = titleRes,
            alignment = alignment,
            titleColor = titleColor,
            messageColor = messageColor,
            visible = visible,
            titleContent = titleContent,
            messageContent = messageContent,
            onDismissAction = onDismissAction,
            dismissOnClick = dismissOnClick,
            cancelable = cancelable
        )
    }
}
