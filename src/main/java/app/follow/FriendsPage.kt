/*
 * Composes the friend list screen: a title over the list, a bottom sheet for a tapped friend, and
 * two dialog hosts. The rows mirror the view model's friendsState flow. First composition and
 * every pull to refresh launch RefreshFriendsCoroutine. Tapping a friend stores it in sheetFriend,
 * which opens the sheet. The sheet's actions reach two dialog states created here: one for
 * confirms, and one for the remark editor, whose text state is seeded from name.
 */
package app.follow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.ConfirmDialogState
import app.login2.TextState
import app.login.LoginFormContent
import app.screens.ComposableSlot
import androidx.compose.ui.window.Dialog
import app.ui.widget.TopBar
import app.refresh.rememberUltraSwipeRefreshState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FriendsActivity's body (focusSpec). The follow page's own composable (pages.FollowPages.FollowPage)
 * and its sheet host are missing; this joins what exists: the title 我的关注 over the page's body
 * (follow/MapContentLambda: the member list, reloaded on pull by RefreshFriendsCoroutine, and
 * 添加关注), and for a tapped friend the sheet, screens/ComposableSlot's friend branch: 修改备注
 * (FenceActionLambda kind 3's dialog, then remarkFriendCoroutine), 安全区域 / 风险目标
 * (NavigateToActivityAction with extra userId), 设为/取消紧急联系人 (setEmergencyContactCoroutine)
 * and 互删好友 after x0.c_2 kind 7's confirm (deleteFriendFlowCoroutine).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FriendsRoute(viewModel: FriendViewModel = viewModel()) {
    val context = LocalContext.current
    // The results and toasts come back on the main thread, as on a phone.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The member list, kept from the view model's flow (the rows' state and the page's source).
    val rows = remember { mutableStateOf(viewModel.friendsState.value) }
    // The refresh state is shared: the list marks a pull on it, and the reload is given it.
    val refreshState = rememberUltraSwipeRefreshState()
    // A non-null friend opens the sheet; setting it back to null closes it.
    val sheetFriend = remember { mutableStateOf<ResFriend?>(null) }
    val name = remember { mutableStateOf("") }
    val dialog = rememberConfirmDialogState()
    val remarkDialog = rememberConfirmDialogState()
    // Keyed on name, so a new name rebuilds the remark field's state with that text and drops
    // unsaved edits.
    val remark = remember(name.value) { TextState(name.value) }
    // One reload lambda serves both the first load and every pull.
    val reload: suspend CoroutineScope.() -> Unit = { RefreshFriendsCoroutine(viewModel, context, refreshState)(this) }
    // Runs once on entry into composition.
    LaunchedEffect(Unit) { scope.launch(block = reload) }
    // Collecting inside an effect ties the subscription to composition. Each emission replaces the
    // whole list.
    LaunchedEffect(Unit) { viewModel.friendsState.collect { rows.value = it } }
    // A pull only marks the state refreshing (RevealStateLambda kind 1); the reload starts here.
    LaunchedEffect(refreshState.isRefreshing) { if (refreshState.isRefreshing) scope.launch(block = reload) }

    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        TopBar(title = "\u6211\u7684\u5173\u6ce8", modifier = Modifier.background(Color.White))
        // The page's location state: the list does not read it.
        MapContentLambda(refreshState, name, remember { mutableStateOf(null) }, sheetFriend, rows, rows, viewModel, context)(
            this, currentComposer, 0,
        )
    }

    // The sheet is composed only while a friend is set.
    val friend = sheetFriend.value
    if (friend != null) {
        // dismiss closes the sheet and is also passed into the sheet content, so an action there
        // can close it.
        val dismiss = { sheetFriend.value = null }
        ModalBottomSheet(onDismissRequest = dismiss, containerColor = Color.White) {
            // navigator(context) starts activities with the friend's userId. The remark and
            // confirm states are passed so sheet actions can open the dialogs hosted below.
            ComposableSlot(navigator(context), friend, dismiss, remarkDialog, scope, viewModel, remark, context, dialog)(this)
        }
    }
    // The dialog hosts sit outside the sheet, so a dialog can stay up after the sheet closes.
    RemarkDialogHost(remarkDialog, remark)
    ConfirmDialogHost(dialog)
}

/** The app navigator (rememberAppNavigator's form): starts the activity with extra userId. */
private fun navigator(context: android.content.Context): (String, Class<*>) -> Unit = { userId, target ->
    context.startActivity(Intent(context, target).putExtra("userId", userId))
}

/**
 * The sheet's 修改备注 dialog (FenceActionLambda kind 3 shows it, its confirm runs the remark): the
 * confirm dialog's body with the remark field in place of the message.
 */
@Composable
private fun RemarkDialogHost(state: ConfirmDialogState, remark: TextState) {
    // Shown only while the state is set; a dismiss request clears it.
    if (state.getState()) {
        Dialog(onDismissRequest = { state.setState(false) }) {
            Surface(shape = RoundedCornerShape(12.dp), color = Color.White) {
                // LoginFormContent receives the same state, the field as its body, and 2. The
                // returned composable is invoked at once.
                LoginFormContent(state, {
                    // The field writes into remark directly, so the confirm reads the latest text
                    // with no extra hand-off.
                    OutlinedTextField(
                        value = remark.value, onValueChange = { remark.value = it }, singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                    )
                }, 2)()
            }
        }
    }
}
