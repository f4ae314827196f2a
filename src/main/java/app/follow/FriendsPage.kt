package app.follow

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.ConfirmDialogState
import app.ui.widget.TopBar
import app.login2.PhoneNumberSource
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
 * when empty, and per friend the sheet of screens/ComposableSlot's friend branch: 修改备注
 * (remarkFriendCoroutine), 安全区域 / 风险目标 (NavigateToActivityAction with extra userId),
 * 设为/取消紧急联系人 (setEmergencyContactCoroutine) and 互删好友 after x0.c_2 kind 7's confirm
 * (deleteFriendFlowCoroutine).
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
    val remarkFriend = remember { mutableStateOf<ResFriend?>(null) }
    val dialog = rememberConfirmDialogState()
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
                    FriendRow(friend) { sheetFriend.value = friend }
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }

    val friend = sheetFriend.value
    if (friend != null) {
        val dismiss = { sheetFriend.value = null }
        ModalBottomSheet(onDismissRequest = dismiss, containerColor = Color.White) {
            SheetItem("\u4fee\u6539\u5907\u6ce8") { dismiss(); remarkFriend.value = friend }
            SheetItem("\u5b89\u5168\u533a\u57df", NavigateToActivityAction(navigator(context), friend, dismiss, 0))
            SheetItem("\u98ce\u9669\u76ee\u6807", NavigateToActivityAction(navigator(context), friend, dismiss, 1))
            SheetItem(if (friend.emergencyContact) "\u53d6\u6d88\u7d27\u6025\u8054\u7cfb\u4eba" else "\u8bbe\u4e3a\u7d27\u6025\u8054\u7cfb\u4eba") {
                dismiss()
                scope.launch { setEmergencyContactCoroutine(viewModel, friend, context) }
            }
            SheetItem("\u4e92\u5220\u597d\u53cb", color = Color.Red.copy(alpha = 0.6f), divider = false) {
                dismiss()
                dialog.show(
                    "\u5220\u9664\u597d\u53cb", "\u786e\u5b9a\u5220\u9664\u597d\u53cb\u5417\uff1f", cancelText = "\u53d6\u6d88",
                    onConfirm = { scope.launch { deleteFriendFlowCoroutine(viewModel, friend, dialog, context) } },
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
    remarkFriend.value?.let { RemarkDialog(it, viewModel) { remarkFriend.value = null } }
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

/** The sheet's option row (SheetOptionItem's form), a hairline under all but the last. */
@Composable
private fun SheetItem(text: String, onClick: () -> Unit) = SheetItem(text, MaterialTheme.colorScheme.onSurface, true, onClick)

@Composable
private fun SheetItem(text: String, color: Color, divider: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().height(48.dp).clickable(onClick = onClick), Arrangement.Center, Alignment.CenterVertically) {
        Text(text, color = color, fontSize = 14.sp)
    }
    if (divider) HorizontalDivider(thickness = Dp.Hairline)
}

/** 修改备注: the remark field (blank refused) and its confirm, which runs remarkFriendCoroutine. */
@Composable
private fun RemarkDialog(friend: ResFriend, viewModel: FriendViewModel, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val text = remember { mutableStateOf(friend.friendName) }
    val loading = remember { ConfirmDialogState(false) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("\u4fee\u6539\u5907\u6ce8") },
        text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true) },
        confirmButton = {
            TextButton(onClick = {
                if (text.value.isNotBlank()) scope.launch {
                    loading.setLoading(true)
                    remarkFriendCoroutine(viewModel, friend, PhoneNumberSource(text.value.trim()), loading, context)
                    if (!loading.loading.value) onClose()
                }
            }) { Text("\u786e\u8ba4") }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("\u53d6\u6d88") } },
    )
}
