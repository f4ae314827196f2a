/*
 * Renders a paged, pull-to-refresh list of one message type, each shown as a friend-request card
 * whose accept and reject buttons open a confirmation dialog before reporting the choice.
 * showMessageScreen keeps the loaded messages, the current page, whether more pages exist and an
 * error tip in remembered state. Every load goes through one helper that cancels the previous
 * coroutine job before starting a new one. Loads start when the view model's message counts or the
 * local refresh flag change, when the network becomes available, and when the swipe-refresh
 * callbacks set the refresh state's flags, which the load job clears again.
 */
package app.friend.message

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.refresh.NestedScrollMode
import app.refresh.UltraSwipeRefresh
import ui.components.ClassicRefreshFooter
import ui.components.ClassicRefreshHeader
import app.refresh.rememberUltraSwipeRefreshState
import com.seltania.lvxingzong.R
import app.message.ui.ComposableLambda3
import com.seltania.lvxingzong.data.api.ResMessage
import com.seltania.lvxingzong.data.api.ResMessageCount
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel
import app.dialog.ButtonItem
import app.dialog.ConfirmDialogState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import local.LocalMessageRefresh
import network.isNetworkAvailable
import dialog.ConfirmDialogHost
/**
 * 消息类型描述
 */
val messageTypeNames = mapOf(
    1 to "好友消息",
    2 to "系统消息"
)

/**
 * 没有数据时的视图
 *
 * @param text 文字
 * @param modifier 修饰
 */
@Composable
fun showEmptyState(
    text: String = "暂无数据",
    modifier: Modifier = Modifier
) {
    // The caller's modifier sits between full width and the fixed 600dp height, and the image and
    // text are centred both ways inside that box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
            .height(600.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has an empty description and is tinted black at 30% alpha, the same colour as
        // the caption below it.
        Image(
            painter = painterResource(R.drawable.empty),
            contentDescription = "",
            modifier = Modifier.width(100.dp).height(80.dp),
            colorFilter = ColorFilter.tint(Color.Black.copy(alpha = 0.3f))
        )

        Spacer(Modifier.height(6.dp))

        Text(text = text, color = Color.Black.copy(alpha = 0.3f), fontSize = 14.sp)
    }
}


/**
 * 好友请求的卡片
 *
 * @param message 消息数据
 * @param modifier 修饰
 * @param onAccept 确认接受或拒绝后的回调
 */
@Composable
fun showFriendRequest(
    message: ResMessage,
    modifier: Modifier = Modifier,
    onAccept: ((ResMessage, Boolean) -> Unit)? = null
) {
    val primaryColor = MaterialTheme.colorScheme.primary

    // The remember block runs once, so the title, message text and buttons are set only on first
    // composition. onClick gets the index of the pressed button, and index 0 is the first
    // ButtonItem, so only "接受" reports true; "取消" at index 1 does nothing more.
    val acceptDialog = remember {
        mutableStateOf(ConfirmDialogState(false).apply {
            title.value = "确认接受好友请求"
            setMessage(message.content)
            buttons.value = listOf(
                ButtonItem("接受", primaryColor),
                ButtonItem("取消", null)
            )
            onClick = { if (it == 0) onAccept?.invoke(message, true) }
        })
    }
    val rejectDialog = remember {
        mutableStateOf(ConfirmDialogState(false).apply {
            title.value = "确认拒绝好友请求"
            setMessage(message.content)
            buttons.value = listOf(
                ButtonItem("拒绝", primaryColor),
                ButtonItem("取消", null)
            )
            // As in the accept dialog, only index 0 ("拒绝") reports a result, here with false.
            onClick = { if (it == 0) onAccept?.invoke(message, false) }
        })
    }

    // A dialog is composed only while its state flag is true; the two buttons below set that flag.
    if (acceptDialog.value.getState()) {
        ConfirmDialogHost(acceptDialog.value)
    }
    if (rejectDialog.value.getState()) {
        ConfirmDialogHost(rejectDialog.value)
    }

    // The card is a fixed 125dp high. The caller's modifier comes after clip and background, so
    // any padding it adds falls inside the white rounded area.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(125.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .then(modifier)
    ) {
        // The reject button is anchored to the accept button's start and the accept button to the
        // bottom-right corner, so they sit side by side with 3dp between them.
        val (content, rejectButton, acceptButton) = createRefs()

        Text(
            text = message.content,
            fontSize = 14.sp,
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top, 12.dp)
                start.linkTo(parent.start, 12.dp)
                end.linkTo(parent.end, 12.dp)
            }
        )

        Button(
            onClick = { rejectDialog.value.setState(true) },
            shape = MaterialTheme.shapes.small,
            modifier = Modifier
                .height(36.dp)
                .constrainAs(rejectButton) {
                    bottom.linkTo(parent.bottom, 12.dp)
                    end.linkTo(acceptButton.start, 3.dp)
                }
        ) {
            // 拒绝
            Text(text = "拒绝", color = Color.White, fontSize = 12.sp, lineHeight = 18.sp)
        }

        Button(
            onClick = { acceptDialog.value.setState(true) },
            shape = MaterialTheme.shapes.small,
            modifier = Modifier
                .height(36.dp)
                .constrainAs(acceptButton) {
                    bottom.linkTo(parent.bottom, 12.dp)
                    end.linkTo(parent.end, 12.dp)
                }
        ) {
            // 接受
            Text(text = "接受", color = Color.White, fontSize = 12.sp, lineHeight = 18.sp)
        }
    }
}

/**
 * 显示消息
 *
 * @param messageType 消息类型
 * @param model 消息数据
 * @param pageSize 每页数量
 */
@Composable
fun showMessageScreen(
    messageType: Int,
    model: MessageViewModel = viewModel(),
    pageSize: Int = 10
) {
    // This value is a key of a LaunchedEffect below, so a change to it reruns that effect.
    val networkAvailable = isNetworkAvailable()
    // Page indices start at 0, and every refresh reloads page 0.
    val page = remember { mutableIntStateOf(0) }
    val hasMore = remember { mutableStateOf(true) }
    val tipText = remember { mutableStateOf("") }
    // Holds the running load so that the next call can cancel it before starting another.
    val loadJob = remember { mutableStateOf<Job?>(null) }
    val messages = remember { mutableStateListOf<ResMessage>() }

    // The friend and system counts are keys of the reload effect below.
    val messageCount: ResMessageCount by viewModel<MessageViewModel>().messageCount.collectAsState()
    val refreshFlag = LocalMessageRefresh.current
    val scope = rememberCoroutineScope()
    val isLoading = model.isLoading.collectAsState()
    val refreshState = rememberUltraSwipeRefreshState()
    val context = LocalContext.current
    val listState = rememberLazyListState()

    // 列表已滚动到末尾且当前页已满时才允许加载下一页
    val shouldLoadMore = remember {
        derivedStateOf {
            // Falls back to -1 when nothing is visible. With pageSize 10 and 10 messages, a last
            // visible index of 9 satisfies 9 >= 9, so this is true when no load is running. With 7
            // messages it stays false because 7 < 10.
            val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            !isLoading.value && messages.size >= pageSize && lastVisibleIndex >= messages.size - 1
        }
    }

    /**
     * 取消上一次的加载任务并重新开始加载
     *
     * @param pageIndex 要加载的页码
     * @param isRefresh 是否为刷新
     */
    fun relaunchJob(pageIndex: Int, isRefresh: Boolean) {
        loadJob.value?.cancel()
        loadJob.value = scope.launch {
            try {
                val result = model.getMessageList(messageType, pageIndex, pageSize)
                if (isRefresh) {
                    // The list is cleared only after the new result arrives, so old items stay
                    // visible while a refresh runs.
                    messages.clear()
                }
                messages.addAll(result)
                page.intValue = pageIndex
                // With pageSize 10, a result of 10 items keeps hasMore true, while a result of 4
                // sets it false and the footer switches to tipText.
                hasMore.value = result.size >= pageSize
                tipText.value = ""
            } catch (e: Exception) {
                // Rethrowing lets a superseded job stop without writing its cancellation message
                // into tipText.
                if (e is CancellationException) throw e
                tipText.value = e.message ?: ""
            } finally {
                // Runs on success and failure alike, so neither the header nor the footer
                // indicator is left spinning.
                // A load cancelled by a newer one leaves them to that load.
                if (isActive) {
                    refreshState.isRefreshing = false
                    refreshState.isLoading = false
                }
            }
        }
    }

    // Runs on first composition and again whenever either count or the refresh flag changes, each
    // time replacing the list with page 0.
    LaunchedEffect(messageCount.friend, messageCount.system, refreshFlag) {
        relaunchJob(0, true)
    }

    // When the network is already available this also fires on first composition. relaunchJob
    // cancels whichever of the two start-up loads began first.
    LaunchedEffect(networkAvailable) {
        if (networkAvailable) {
            relaunchJob(0, true)
        }
    }

    // onRefresh only sets this flag; the actual load starts here, and the job's finally block
    // clears the flag.
    LaunchedEffect(refreshState.isRefreshing) {
        if (refreshState.isRefreshing) {
            relaunchJob(0, true)
        }
    }

    // rememberUpdatedState lets the long-lived effect below read the latest page instead of the
    // value captured when the effect started.
    val currentPage by rememberUpdatedState(page.intValue)

    LaunchedEffect(refreshState.isLoading) {
        if (refreshState.isLoading) {
            // After page 2 has loaded this requests page 3. If more cannot be loaded, the flag is
            // reset at once so the footer does not stay in its loading state.
            if (hasMore.value && shouldLoadMore.value) {
                relaunchJob(currentPage + 1, false)
            } else {
                refreshState.isLoading = false
            }
        }
    }

    // The callbacks are remembered per refreshState, so the same lambda instances are passed
    // across recompositions.
    UltraSwipeRefresh(
        state = refreshState,
        onRefresh = remember(refreshState) { { refreshState.isRefreshing = true } },
        onLoadMore = remember(refreshState) {
            {
                // Once hasMore is false, pulling up does nothing and no load-more request is made.
                if (hasMore.value) {
                    refreshState.isLoading = true
                }
            }
        },
        headerScrollMode = NestedScrollMode.Translate,
        footerScrollMode = NestedScrollMode.Translate,
        loadMoreEnabled = true,
        headerIndicator = { ClassicRefreshHeader(it) },
        footerIndicator = {
            if (hasMore.value) {
                ClassicRefreshFooter(it)
            } else {
                // Shown when no pages remain. It is empty after a successful load and holds the
                // error message after a failed one.
                Text(text = tipText.value, color = Color.Black.copy(alpha = 0.3f), fontSize = 12.sp)
            }
        }
    ) {
        // The same listState feeds shouldLoadMore, which reads the last visible index from it.
        LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
            // A confirmed choice launches handleFriendRequest in the screen's coroutine scope; the
            // list itself is not changed here.
            items(messages) { message ->
                showFriendRequest(
                    message = message,
                    modifier = Modifier.padding(top = 12.dp),
                    onAccept = { item, accepted ->
                        scope.launch { model.handleFriendRequest(context, item, accepted) }
                    }
                )
            }
            // An empty tab shows the empty state.
            // (app.message.ui.ComposableLambda3 kind 11: nothing while the list has items)
            @Suppress("UNCHECKED_CAST")
            item(content = ComposableLambda3(messages, 11) as @Composable LazyItemScope.() -> Unit)
        }
    }
}
