/*
 * Loads notices from the message API into a state flow and keeps an unread count beside it.
 * loadMessages always ends by refreshing that count, so both flows change together after a full
 * load.
 */
package app.auth

import com.seltania.lvxingzong.data.api.MessageApi
import com.seltania.lvxingzong.data.api.ResMessage
import com.seltania.lvxingzong.data.api.ResMessageCount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import util.createApiException

/**
 * Keeps the first page of each kind of notice and the unread counts. [friendRepository] is the
 * one the object graph shares, so friends a handled request adds show on the next sync.
 */
class MessageRepositoryImpl(
    private val api: MessageApi,
    val friendRepository: FriendRepository
) : MessageRepository {
    private val messages = MutableStateFlow<List<ResMessage>>(emptyList())
    val messagesFlow: StateFlow<List<ResMessage>> get() = messages

    private val unread = MutableStateFlow(ResMessageCount())
    val unreadCount: StateFlow<ResMessageCount> get() = unread

    override suspend fun loadMessages() {
        val friend = api.getMessages(0, PAGE_SIZE, MessageApi.GENRE_FRIEND)
        // A failed friend request throws before the system request is made, leaving messages as
        // they were.
        if (!friend.isSuccess) throw createApiException(friend)
        val system = api.getMessages(0, PAGE_SIZE, MessageApi.GENRE_SYSTEM)
        if (!system.isSuccess) throw createApiException(system)
        // Friend notices come first, then system ones; with a page size of 10, each request asks
        // for at most 10.
        messages.emit(friend.data + system.data)
        refreshUnreadCount()
    }

    override suspend fun refreshUnreadCount(): ResMessageCount {
        val response = api.unreadMessageCount()
        // On failure the old count stays in unread.
        if (!response.isSuccess) throw createApiException(response)
        unread.emit(response.data)
        return response.data
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
