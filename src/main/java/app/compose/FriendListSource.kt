package app.compose

import com.seltania.lvxingzong.ui.share.FriendViewModel

/** The friend list the follow page refreshes: FriendViewModel, whose refresh reloads the friends. */
suspend fun FriendViewModel.refresh() = refreshFriends()
