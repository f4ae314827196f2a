package com.seltania.lvxingzong.ui.screens.message

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.ResMessage
import com.seltania.lvxingzong.data.api.ResMessageCount
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.viewModelScope
import com.seltania.lvxingzong.data.api.MessageApi
import dagger.hilt.android.lifecycle.HiltViewModel
import network.ApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.auth.MessageRepository
import app.auth.MessageRepositoryImpl
import repository.combineEither
import app.event.ElapsedPolicy

// ═══════════════════════════════════════════════════════════
// 消息 ViewModel
// ═══════════════════════════════════════════════════════════

@HiltViewModel
class MessageViewModel @Inject constructor(
    private val messageApi: MessageApi,
    private val messageRepo: MessageRepository,
) : ViewModel() {

    // 本地消息列表状态（从 Repository 获取）
    val messageState = combineEither((messageRepo as MessageRepositoryImpl).messagesFlow)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ElapsedPolicy()
        )

    // 未读计数（从 Repository 获取）
    val extraState = (messageRepo as MessageRepositoryImpl).unreadCount

    /** Asks the server for the unread counts (the bell's red dot). */
    suspend fun refreshUnreadCount() = messageRepo.refreshUnreadCount()

    // The screens read the unread counts under this name.
    val messageCount: StateFlow<ResMessageCount> get() = extraState

    // True while a page of notices is loading.
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = loading

    /**
     * 分页加载消息列表
     * 直接返回数据，不存入 Repository
     */
    @Throws(ApiException::class)
    suspend fun loadMessages(type: Int, cursor: Int, page: Int) =
        messageApi.getMessages(cursor, page, type)
            .requireData(::ApiException)

    /**
     * 同意邀请
     * 接口只返回成功与否
     */
    @Throws(ApiException::class)
    suspend fun acceptInvite(inviteId: Int, message: String) {
        // The response carries no payload, so only success is checked. A failed response reaches
        // the caller as ApiException.
        messageApi.acceptInvite(inviteId, message)
            .requireSuccess(::ApiException)
    }

    /**
     * Loads page [page] (from 0) of [size] notices of genre [type]. Opening a genre's first page
     * reads its notices, so the unread counts are marked and fetched again.
     */
    @Throws(ApiException::class)
    suspend fun getMessageList(type: Int, page: Int, size: Int): List<ResMessage> {
        loading.value = true
        try {
            val list = loadMessages(type, page * size, size)
            if (page == 0) {
                val flag = if (type == MessageApi.GENRE_FRIEND) MessageApi.READ_FLAG_FRIEND else MessageApi.READ_FLAG_SYSTEM
                messageApi.readMessage(flag).requireSuccess(::ApiException)
                messageRepo.refreshUnreadCount()
            }
            return list
        } finally {
            loading.value = false
        }
    }

    /**
     * Accepts or rejects the friend request [msg]. On success the unread counts are fetched again
     * (which reloads the screen's list) and, once accepted, the friend list too; a failure is
     * shown as a toast.
     */
    suspend fun handleFriendRequest(context: Context, msg: ResMessage, accepted: Boolean) {
        try {
            acceptInvite(msg.id, if (accepted) MessageApi.ACCEPT_INVITE else MessageApi.REJECT_INVITE)
            messageRepo.refreshUnreadCount()
            if (accepted) (messageRepo as MessageRepositoryImpl).friendRepository.syncEmergencyContacts()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Toast.makeText(context, e.message ?: "", Toast.LENGTH_SHORT).show()
        }
    }

}
