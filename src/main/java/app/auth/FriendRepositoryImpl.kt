/*
 * Keeps the friend list in a state flow in step with FriendApi. Each call throws the API error on
 * an unsuccessful response before it touches local state. syncEmergencyContacts reloads the whole
 * list, while delete, emergency and remark calls patch the current value locally. After a full
 * sync or an emergency change, the marked friends are also pushed into the application's
 * shareModel.fourth.
 */
package app.auth

import app.common.ApiErrorFactory
import com.seltania.lvxingzong.data.api.FriendApi
import com.seltania.lvxingzong.data.api.ResFriend
import kotlinx.coroutines.flow.MutableStateFlow

class FriendRepositoryImpl(
    private val api: FriendApi
) : FriendRepository {

    /**
     * Empty until the first syncEmergencyContacts call succeeds.
     */
    override val friendsFlow = MutableStateFlow<List<ResFriend>>(ArrayList())

    override suspend fun syncEmergencyContacts() {
        val response = api.getFriends()

        if (!response.isSuccess)
            throw ApiErrorFactory.fromResponse(response)

        friendsFlow.emit(response.data.toMutableList())
        ApiErrorFactory.getApplication().shareModel.fourth.update(
            response.data.filter { it.emergencyContact }
        )
    }

    override suspend fun inviteFriend(phone: String) {
        val response = api.invite(phone)
        if (!response.isSuccess) throw ApiErrorFactory.fromResponse(response)
    }

    override suspend fun addFriendByCode(inviteCode: String) {
        val response = api.addFriendByCode(inviteCode)
        if (!response.isSuccess) throw ApiErrorFactory.fromResponse(response)
        // A full reload follows, so the friend added by code shows up in friendsFlow.
        syncEmergencyContacts()
    }

    override suspend fun deleteFriend(friendId: Int) {
        val response = api.deleteFriend(friendId)
        if (!response.isSuccess) throw ApiErrorFactory.fromResponse(response)
        // Filters locally without a refetch; an unknown id leaves the list unchanged but still
        // emits it.
        val newList = friendsFlow.value.filter { it.id != friendId }.toMutableList()
        friendsFlow.emit(newList)
    }

    /**
     * 设置 / 取消 紧急联系人
     */
    override suspend fun setEmergencyContact(
        friendId: Int,
        isEmergency: Boolean
    ) {
        val strategy = if (isEmergency) "emergency" else "common"

        val response = api.setEmergencyContact(friendId, strategy)
        if (!response.isSuccess) throw ApiErrorFactory.fromResponse(response)

        // 本地状态更新
        val newList = friendsFlow.value.map {
            // Only friendId can end up marked; every other friend is cleared. For example, with
            // friend 2 marked, setEmergencyContact(1, true) leaves only 1 marked, and
            // setEmergencyContact(1, false) leaves none.
            if (it.id == friendId) it.copy(emergencyContact = isEmergency) else it.copy(emergencyContact = false)
        }.toMutableList()
        friendsFlow.emit(newList)

        // 保存当前的紧急联系人
        ApiErrorFactory.getApplication().shareModel.fourth.update(
            friendsFlow.value.filter { it.emergencyContact }
        )
    }

    override suspend fun remarkFriend(friendId: Int, nickname: String) {
        val response = api.remarkFriend(friendId, nickname)

        if (!response.isSuccess)
            throw ApiErrorFactory.fromResponse(response)

        // 本地更新
        val newList = friendsFlow.value.map { friend ->
            if (friend.id == friendId) {
                friend.copy(friendName = nickname)
            } else friend
        }.toMutableList()

        friendsFlow.emit(newList)
    }
}
