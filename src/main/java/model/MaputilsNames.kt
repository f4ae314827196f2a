/*
 * Each accessor forwards to the view model's own getter and caches nothing, so every call reads
 * the current value.
 */
package model

import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import app.auth.LocationState

/*
 * The project's names MapUtilsKt.MapScreen reads: the current location (the last
 * saved fix with its address: LocationViewModel.getLastLocation) and the friends list
 * (FriendViewModel.friendsState).
 */
fun LocationViewModel.currentLocation(): LocationState = getLastLocation()
val FriendViewModel.friends get() = friendsState
