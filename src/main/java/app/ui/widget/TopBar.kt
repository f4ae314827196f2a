/*
 * Draws a fixed-height title row for the home tabs and offers thin wrappers over the confirm
 * dialog state. The title alignment decides both where the title sits and whether the actions are
 * pushed to the end or centred together with it.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.ConfirmDialogState
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState

/**
 * Left gives the title the spare width, so the actions end up at the right edge. Center centres
 * the title and the actions together as one group.
 */
enum class TitleAlign { Left, Center }

/** Title bar of a home tab: the title (left or centred) and the tab's actions at the end. */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    titleSize: Int = 17,
    titleAlign: TitleAlign = TitleAlign.Center,
    selected: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    showBack: Boolean = false,
    statusBarPadding: Boolean = false,
) {
    // Status-bar padding comes first, so the 48 dp height is measured below it. The caller's
    // modifier is chained last and applies inside that 48 dp box.
    Row(
        modifier = (if (statusBarPadding) Modifier.statusBarsPadding() else Modifier).fillMaxWidth().height(48.dp).then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (titleAlign == TitleAlign.Left) Arrangement.Start else Arrangement.Center,
    ) {
        // On an unselected tab the title is dimmed to 60 % alpha of onSurface.
        Text(
            text = title,
            modifier = if (titleAlign == TitleAlign.Left) Modifier.weight(1f) else Modifier,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (selected) 1f else 0.6f),
            fontSize = titleSize.sp,
            fontWeight = FontWeight.Medium,
        )
        actions()
    }
}

/** The app's confirm dialog state (ConfirmDialogState) for a screen. */
@Composable
fun rememberAppDialogState(): ConfirmDialogState = rememberConfirmDialogState()

fun ConfirmDialogState.dismiss() = setState(false)

/** Shows [state]'s dialog while it is showing. */
@Composable
fun AppDialog(state: ConfirmDialogState, onDismiss: () -> Unit) = ConfirmDialogHost(state)
