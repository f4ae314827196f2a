/*
 * Toggles the friend's emergency-contact flag through the repository. An ApiException shows a
 * short toast, and other exceptions are logged to UMCrash under "set_emergency".
 */
package app.follow

import android.content.Context
import android.widget.Toast
import network.ApiException
import app.auth.FriendRepositoryImpl
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash

suspend fun setEmergencyContactCoroutine(
    viewModel: FriendViewModel,
    friend: ResFriend,
    context: Context,
) {
    try {
        val friendId = friend.id
        // The value sent is the negation of the flag held in friend, so false becomes true and
        // true becomes false.
        val isEmergency = !friend.emergencyContact
        val repository = viewModel.friendRepository as FriendRepositoryImpl
        repository.setEmergencyContact(friendId, isEmergency)
    } catch (e: ApiException) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        UMCrash.generateCustomLog(e, "set_emergency")
        e.printStackTrace()
    }
}
