/*
 * Builds the friend UI in Compose: a white rounded card with the friend's name, and an action
 * button that opens a bottom sheet. The sheet's single row edits the remark. Tapping that row
 * animates the sheet away and shows a dialog whose text field is seeded with the friend's name.
 * Two pieces of remembered state drive the sheet: a boolean decides whether it is composed at all,
 * and the sheet state runs its show and hide animation. iconTextRow is the shared full-width
 * clickable row used inside the sheet.
 */
package app.follow

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.AppDialog
import app.dialog.rememberDialogState
import app.input.rememberTextInputState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.launch

/**
 * A null name shows as empty text. RoundedCornerShape(12) takes an Int, so the corners are 12
 * percent of the card's size. The clip comes before the background so the white fill follows the
 * rounded outline.
 */
@Composable
fun friendItem(friend: ResFriend) {
    ConstraintLayout(
        modifier = Modifier
            .clip(RoundedCornerShape(12))
            .background(Color.White)
    ) {
        Text(text = friend.friendName ?: "")
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun friendDetail(
    modifier: Modifier = Modifier,
    friend: ResFriend,
    model: FriendViewModel = viewModel()
) {
    val scope = rememberCoroutineScope()
    // This flag only adds the sheet to or removes it from composition; sheetState handles the
    // animation, so closing needs both steps.
    val showSheet = remember {
        mutableStateOf(false)
    }
    val sheetState = rememberModalBottomSheetState()

    //收起底部面板，动画结束后再移除
    val hideSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when the hide coroutine is cancelled. Checking
            // isVisible first leaves the sheet composed if it did not actually end up hidden.
            if (!sheetState.isVisible) {
                showSheet.value = false
            }
        }
    }
    val insets = WindowInsets.navigationBars
    val loadingDialog = rememberDialogState()
    val remarkDialog = rememberDialogState()
    val friendName = friend.friendName
    // The field starts with the current name, or empty when the name is null. The lambda returns
    // false for blank or whitespace-only text such as "   ".
    val remarkInput = rememberTextInputState(friendName ?: "") { it.isNotBlank() }

    val context = LocalContext.current

    LaunchedEffect(loadingDialog) {
    }

    if (loadingDialog.isShowing) {
        AppDialog(loadingDialog)
    }

    if (remarkDialog.isShowing) {
        AppDialog(remarkDialog) {
            OutlinedTextField(
                value = remarkInput.text,
                onValueChange = { remarkInput.text = it }
            )
        }
    }

    // A swipe-down or an outside tap clears the flag directly, without going through hideSheet.
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            containerColor = Color.White
        ) {
            // Padding by the navigation bar insets keeps the row above the system navigation bar.
            Column(modifier = Modifier.windowInsetsPadding(insets)) {
                // hideSheet only launches the hide animation and returns at once, so the remark
                // dialog appears while the sheet is still sliding away.
                iconTextRow(
                    icon = Icons.Default.Edit,
                    onClick = {
                        hideSheet()
                        remarkDialog.show()
                    },
                    text = "修改备注"
                )
            }
        }
    }

    //打开好友操作面板
    OutlinedButton(
        onClick = { showSheet.value = true },
        modifier = Modifier.height(24.dp).then(modifier),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 0.dp)
    ) {
        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
    }
}

/**
 * The whole 48dp-high, full-width row is the click target, with its content centred. tint colours
 * only the icon; the text always uses onSurface.
 */
@Composable
fun iconTextRow(
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onClick: () -> Unit = {},
    tint: Color = MaterialTheme.colorScheme.onSurface,
    text: String = ""
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the icon is null, only the text is drawn.
        icon?.let {
            Icon(
                imageVector = it, contentDescription = "", modifier = Modifier.size(24.dp), tint = tint
            )
        }
        Text(text, color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp)
    }
}
