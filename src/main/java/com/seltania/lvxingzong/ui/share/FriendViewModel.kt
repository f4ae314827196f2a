/*
 * Exposes the friend list from the repository as a StateFlow and forwards the add, delete and
 * reload actions to the repository; each action may throw ApiException.
 */
package com.seltania.lvxingzong.ui.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FriendRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import network.ApiException

/**
 * loadFriends and refreshFriends run the same repository sync. removeFriend converts uid with
 * toInt, so a non-numeric uid throws NumberFormatException before any request is made.
 */
@HiltViewModel
class FriendViewModel @Inject constructor(
    private val friendRepo: FriendRepository
) : ViewModel() {

    /**
     * WhileSubscribed() without a timeout stops collecting as soon as the last subscriber leaves;
     * the list starts empty.
     */
    val friendsState = friendRepo.friendsFlow
        .map { it.toList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** The repository the friend-sheet actions (app.follow) call directly. */
    val friendRepository: FriendRepository get() = friendRepo

    /** The list's reload (pull to refresh, home). */
    @Throws(ApiException::class)
    suspend fun loadFriends() = refreshFriends()

    // 添加好友
    @Throws(ApiException::class)
    suspend fun addFriend(inviteCode: String) = friendRepo.addFriendByCode(inviteCode)

    // 删除好友
    @Throws(ApiException::class)
    suspend fun removeFriend(uid: String) = friendRepo.deleteFriend(uid.toInt())

    // 强制刷新列表
    @Throws(ApiException::class)
    suspend fun refreshFriends() = friendRepo.syncEmergencyContacts()

}
