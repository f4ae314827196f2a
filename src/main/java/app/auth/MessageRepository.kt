/*
 * Declares loading notices and refreshing the unread count, which returns the new count.
 */
package app.auth

import com.seltania.lvxingzong.data.api.ResMessageCount

/** The user's notices on the server; implemented by MessageRepositoryImpl. */
interface MessageRepository {
    suspend fun loadMessages()

    suspend fun refreshUnreadCount(): ResMessageCount
}
