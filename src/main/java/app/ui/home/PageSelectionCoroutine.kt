/*
 * Reacts to the pager's current page. Page 0 restarts self-location and then notifies the caller.
 * Page n moves the camera to friend n-1's last known position in a new coroutine.
 */
package app.ui.home

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.map.MapCameraState

internal suspend fun selectPage(
    pageState: PagerState,
    locationViewModel: LocationViewModel?,
    ctx: Context,
    onSelfSelected: () -> Unit,
    friendsState: MutableState<List<ResFriend>>,
    scope: CoroutineScope,
    mapController: MapCameraState,
) {
    println("pageState.currentPage: ${pageState.currentPage}")
    if (pageState.currentPage == 0) {
        // Self location
        locationViewModel?.startLocation(ctx as Activity)
        onSelfSelected()
    } else {
        // The pager must have no more than friends.size + 1 pages, or this lookup throws.
        val friend = friendsState.value[pageState.currentPage - 1]
        val lat = friend.lastLatitude.toDoubleOrNull() ?: 0.0
        val lng = friend.lastLongitude.toDoubleOrNull() ?: 0.0
        // Unparseable values become 0.0 and fail this check, so the camera stays put. For example,
        // 31.2 and 121.5 move the camera, but a longitude of -74.0 does not.
        if (lat > 0 && lng > 0) {
            scope.launch {
                moveMap(mapController, lat, lng)
            }
        }
    }
}
