/*
 * Exposes two friend actions to the screen, each forwarding to FriendApi and passing
 * ApiException's constructor to the reply check, so a failed reply can surface as ApiException
 * from a coroutine.
 */
package com.seltania.lvxingzong.ui.screens.friend

import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.FriendApi
import dagger.hilt.android.lifecycle.HiltViewModel
import network.ApiException
import javax.inject.Inject

// ═══════════════════════════════════════════════════════════
// 添加好友 ViewModel
// ═══════════════════════════════════════════════════════════

@HiltViewModel
class SearchFriendViewModel @Inject constructor(
    private val friendApi: FriendApi,
) : ViewModel() {

    /**
     * Returns the search reply's data for the given text, via requireData with ApiException's
     * constructor as its error factory.
     */
    suspend fun searchFriend(content: String) =
        friendApi.searchPerson(content)
            .requireData(::ApiException)

    /**
     * Returns nothing: only requireSuccess is checked, so the invite reply gives the caller no
     * data.
     */
    suspend fun inviteFriend(friendId: String) {
        friendApi.invite(friendId)
            .requireSuccess(::ApiException)
    }
}
