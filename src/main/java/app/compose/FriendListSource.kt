package app.compose

import com.seltania.lvxingzong.ui.share.FriendViewModel

suspend fun FriendViewModel.refresh() = refreshFriends()
