/*
 * Moves the map to a friend's last reported position, scrolls the pager to pageIndex, then
 * refreshes the friend list. A refresh error is shown as a toast. The steps run strictly in order
 * because invoke suspends on the scroll and the refresh.
 */
package app.ui.home

import android.content.Context
import android.widget.Toast
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import app.ui.map.MapCameraState

/**
 * 把地图移到好友的最后位置，切换到对应页面并刷新好友列表
 */
class LocateFriendCoroutine(
    private val friend: ResFriend,
    private val mapHelper: MapCameraState,
    private val pageState: androidx.compose.foundation.pager.PagerState,
    private val pageIndex: Int,
    private val viewModel: FriendViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Unparseable text such as "abc" becomes 0.0, which the check below treats as no position.
        val latitude = friend.lastLatitude.toDoubleOrNull() ?: 0.0
        val longitude = friend.lastLongitude.toDoubleOrNull() ?: 0.0
        // Both values must be non-zero, so a coordinate of exactly 0.0 also skips the map move.
        // Paging and refresh still run.
        if (latitude != 0.0 && longitude != 0.0) {
            val mapStatusUpdateNewLatLng: MapStatusUpdate = MapStatusUpdateFactory.newLatLng(LatLng(latitude, longitude))
            mapHelper.moveMap(mapStatusUpdateNewLatLng)
        }
        pageState.scrollToPage(pageIndex)
        // Only refresh failures are caught here; an exception from scrollToPage propagates to the
        // caller.
        try {
            viewModel.refreshFriends()
        } catch (e10: Exception) {
            Toast.makeText(context, e10.message, Toast.LENGTH_SHORT).show()
        }
    }
}
