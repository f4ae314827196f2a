package model

import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel

/*
 * The project's names MapUtilsKt.MapScreen reads: the current location (LocationInfo, the last
 * saved fix with its address: LocationViewModel.getLastLocation) and the friends list
 * (FriendViewModel.friendsState).
 */
typealias LocationInfo = app.auth.LocationState

fun LocationViewModel.currentLocation(): LocationInfo = getLastLocation()
val FriendViewModel.friends get() = friendsState
