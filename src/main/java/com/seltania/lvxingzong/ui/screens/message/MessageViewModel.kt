package com.seltania.lvxingzong.ui.screens.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seltania.lvxingzong.data.api.MessageApi
import dagger.hilt.android.lifecycle.HiltViewModel
import error.ApiErrorFactory
import exception.ApiException
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.auth.MessageRepository
import app.auth.MessageRepositoryImpl
import repository.combineEither
import state.ElapsedPolicy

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

    /**
     * 分页加载消息列表
     * 直接返回数据，不存入 Repository
     */
    @Throws(ApiException::class)
    suspend fun loadMessages(type: Int, cursor: Int, page: Int) =
        messageApi.getMessages(type, cursor, page)
            .requireData(::ApiErrorFactory)

    /**
     * 同意邀请
     * 接口只返回成功与否
     */
    @Throws(ApiException::class)
    suspend fun acceptInvite(inviteId: Int, message: String) {
        // The response carries no payload, so only success is checked. A failed response reaches
        // the caller as ApiException.
        messageApi.acceptInvite(inviteId, message)
            .requireSuccess(::ApiErrorFactory)
    }

}
