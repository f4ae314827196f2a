/*
 * Click handler that starts LocateFriendCoroutine in the given scope. invoke returns at once,
 * while the map move, paging and refresh run later in that scope.
 */
package app.ui.home

import android.content.Context
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.map.MapCameraState

/**
 * 定位指定的好友
 */
class OnLocateAction(
    private val scope: CoroutineScope,
    private val friend: ResFriend,
    private val mapHelper: MapCameraState,
    private val pageState: androidx.compose.foundation.pager.PagerState,
    private val pageIndex: Int,
    private val viewModel: FriendViewModel,
    private val context: Context
    ):  Function0<Unit> {
    override fun invoke() {
        println("pageState.currentPage: onLocate")
        // 移动地图到好友位置
        val locate = LocateFriendCoroutine(friend, mapHelper, pageState, pageIndex, viewModel, context)
        scope.launch { locate() }
    }
}
