package app.follow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.ConfirmDialogState
import app.friend.RemarkState
import app.login.LoginFormContent
import app.screens.ComposableSlot
import androidx.compose.ui.window.Dialog
import app.ui.widget.TopBar
import app.refresh.UltraSwipeRefresh
import app.refresh.rememberUltraSwipeRefreshState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState
import ui.components.ClassicRefreshHeader
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FriendsActivity's body (focusSpec). The follow page's own composable (pages.FollowPages.FollowPage),
 * its row (FriendViews.FriendRow) and sheet host are missing; this joins what exists: the title
 * 我的关注, the member list reloaded on pull (RefreshFriendsCoroutine's loadFriends), 暂无关注的人
 * when empty, and per friend the sheet, screens/ComposableSlot's friend branch: 修改备注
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
    val friends = viewModel.friendsState.collectAsState()
    val refreshState = rememberUltraSwipeRefreshState()
    val sheetFriend = remember { mutableStateOf<ResFriend?>(null) }
    val dialog = rememberConfirmDialogState()
    val remarkDialog = rememberConfirmDialogState()
    val remark = remember { RemarkState() }
    val reload: suspend CoroutineScope.() -> Unit = { RefreshFriendsCoroutine(viewModel, context, refreshState)(this) }
    LaunchedEffect(Unit) { scope.launch(block = reload) }

    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        TopBar(title = "\u6211\u7684\u5173\u6ce8", modifier = Modifier.background(Color.White))
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = { refreshState.isRefreshing = true; scope.launch(block = reload) },
            modifier = Modifier.weight(1f),
            loadMoreEnabled = false,
            headerIndicator = { ClassicRefreshHeader(it) },
        ) {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 15.dp)) {
                item {
                    Text("\u6210\u5458\u5217\u8868", Modifier.padding(top = 15.dp), fontSize = 18.sp)
                    Text("\u5173\u6ce8\u6210\u529f\u540e\u53ef\u4ee5\u67e5\u770b\u5bf9\u65b9\u4f4d\u7f6e", Modifier.padding(vertical = 8.dp), Color.Black.copy(alpha = 0.6f), 11.sp)
                }
                if (friends.value.isEmpty()) item {
                    Box(Modifier.fillMaxWidth().height(200.dp), Alignment.Center) { Text("\u6682\u65e0\u5173\u6ce8\u7684\u4eba") }
                }
                items(friends.value, key = { it.id }) { friend ->
                    FriendRow(friend) { remark.value = friend.friendName; sheetFriend.value = friend }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }

    val friend = sheetFriend.value
    if (friend != null) {
        val dismiss = { sheetFriend.value = null }
        ModalBottomSheet(onDismissRequest = dismiss, containerColor = Color.White) {
            ComposableSlot(navigator(context), friend, dismiss, remarkDialog, scope, viewModel, remark, context, dialog)(this)
        }
    }
    RemarkDialogHost(remarkDialog, remark)
    ConfirmDialogHost(dialog)
}

/** The app navigator (rememberAppNavigator's form): starts the activity with extra userId. */
private fun navigator(context: android.content.Context): (String, Class<*>) -> Unit = { userId, target ->
    context.startActivity(Intent(context, target).putExtra("userId", userId))
}

@Composable
private fun FriendRow(friend: ResFriend, onMore: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12)).background(Color.White).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(friend.friendName, fontSize = 16.sp)
            if (friend.emergencyContact) Text("\u7d27\u6025\u8054\u7cfb\u4eba", color = MaterialTheme.colorScheme.primary, fontSize = 12.sp)
            Text(friend.lastAddress, color = Color.Black.copy(alpha = 0.6f), fontSize = 12.sp)
        }
        Text("\u00b7\u00b7\u00b7", Modifier.clickable(onClick = onMore).padding(8.dp), fontSize = 16.sp)
    }
}

/**
 * The sheet's 修改备注 dialog (FenceActionLambda kind 3 shows it, its confirm runs the remark): the
 * confirm dialog's body with the remark field in place of the message.
 */
@Composable
private fun RemarkDialogHost(state: ConfirmDialogState, remark: RemarkState) {
    if (state.getState()) {
        Dialog(onDismissRequest = { state.setState(false) }) {
            Surface(shape = RoundedCornerShape(12.dp), color = Color.White) {
                LoginFormContent(state, {
                    OutlinedTextField(
                        value = remark.value, onValueChange = { remark.value = it }, singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                    )
                }, 2)()
            }
        }
    }
}
