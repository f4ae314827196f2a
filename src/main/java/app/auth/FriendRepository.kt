/*
 * Declares the friends stream and the calls that change friends: invite by phone, add by code,
 * delete, mark as emergency contact, rename, and sync emergency contacts.
 */
package app.auth

import com.seltania.lvxingzong.data.api.ResFriend
import kotlinx.coroutines.flow.Flow

/** The user's friends on the server; implemented by FriendRepositoryImpl. */
interface FriendRepository {
    val friendsFlow: Flow<List<ResFriend>>

    suspend fun syncEmergencyContacts()

    suspend fun inviteFriend(phone: String)

    suspend fun addFriendByCode(inviteCode: String)

    suspend fun deleteFriend(friendId: Int)

    suspend fun setEmergencyContact(friendId: Int, isEmergency: Boolean)

    suspend fun remarkFriend(friendId: Int, nickname: String)
}
