/*
 * Composable pager page for the home screen's person cards: page 0 shows the signed-in user, and
 * every later page shows one friend from the friend list. Each page draws an info card whose click
 * action locates that person (SelfLocateAction for the user, OnLocateAction for a friend), then a
 * column of action buttons tied to the page's id. The class is built once with shared state, view
 * models and callbacks, and Compose calls invoke for each page with the pager scope and the page
 * index.
 */
package app.ui.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import app.ui.map.MapCameraState
import app.share.SelfLocationState
import kotlinx.coroutines.CoroutineScope

internal class FriendPagerPage(
    private val friendListState: State<List<ResFriend>>,
    private val locationState: State<SelfLocationState?>?,
    private val userInfoState: State<ResUserInfo?>,
    private val permissionHandler: (Boolean) -> Any,
    private val locationViewModel: LocationViewModel,
    private val context: Context,
    private val onRefresh: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val mapState: MapCameraState,
    private val listState: PagerState,
    private val friendViewModel: FriendViewModel,
    private val navController: Function2<*, *, *>
) {
    @Composable
    operator fun invoke(p1: PagerScope, p2: Int) {
        Column(
            modifier = Modifier.height(300.dp),
        ) {
            // Page 0 uses the user's own id, written as the text null when no user info is loaded,
            // and page n uses friend n-1. With 3 friends, page 2 reads friendListState[1], so the
            // pager must have at most the friend count plus one pages or this index throws.
            val id = if (p2 == 0) userInfoState.value?.id?.toString() ?: "null" else friendListState.value[p2 - 1].friendUserId.toString()

            if (p2 == 0) {
                // The location text falls back from the live address, to the last stored location,
                // to placeholder text; the time field shows an empty string when no time is known.
                val address = locationState?.value?.address
                userInfoCard(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    onClick = SelfLocateAction(
                        permissionHandler,
                        locationViewModel,
                        context,
                        onRefresh,
                    ),
                    name = "我自己",
                    location = address ?: userInfoState.value?.lastLocation ?: "暂未获取到地址",
                    phone = """${userInfoState.value?.lastLocationTime?:""}""",
                    userId = """${userInfoState.value?.id?.toString() ?: "null"}""",
                )
            } else {
                // Same offset as the id above: the pager's page 1 is the first friend in the list.
                val item = friendListState.value[p2 - 1]
                userInfoCard(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    onClick = OnLocateAction(
                        coroutineScope,
                        item,
                        mapState,
                        listState,
                        p2,
                        friendViewModel,
                        context
                    ),
                    name = item.friendName ?: "未知",
                    location = item.lastAddress ?: "暂未上传地址",
                    phone = item.lastLocationTime ?: "未知",
                    userId = item.friendUserId.toString(),
                )
            }

            val actionHelper = rememberActionHelper()
            Column(modifier = Modifier.offset(x = 12.dp)) {
                // Keyed on actionHelper and id so that a page showing another person gets a new
                // action; each button passes the page id with its own code (3 top, 4 left, 5
                // right) to the shared helper.
                val onTopClick = remember(actionHelper, id) { IdButtonAction(actionHelper, id, 3) }
                ActionButton(onClick = onTopClick, content = PagerButtonContents.top)
                Spacer(Modifier.height(12.dp))
                // Friends' pages get an extra row of two buttons
                if (p2 != 0) {
                    Row {
                        Box(modifier = Modifier.weight(1f)) {
                            val onLeftClick = remember(actionHelper, id) { IdButtonAction(actionHelper, id, 4) }
                            ActionButton(onClick = onLeftClick, content = PagerButtonContents.left)
                        }
                        Spacer(Modifier.width(12.dp))
                        Box(modifier = Modifier.weight(1f)) {
                            val onRightClick = remember(actionHelper, id) { IdButtonAction(actionHelper, id, 5) }
                            ActionButton(onClick = onRightClick, content = PagerButtonContents.right)
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                }
                // The bottom button is built from navController and the user's own info state on
                // every page, friend pages too, and is filled with the primary colour on a
                // rectangle.
                Box(modifier = columnScopedModifier(Modifier)) {
                    ActionButton(
                        modifier = Modifier.background(MaterialTheme.colorScheme.primary, RectangleShape),
                        onClick = UserInfoAction(navController, context, userInfoState),
                        content = PagerButtonContents.bottom,
                    )
                }
            }
        }
    }
}
