package app.follow

import android.content.Context
import android.widget.Toast
import network.ApiException
import app.auth.FriendRepositoryImpl
import app.dialog.ConfirmDialogState
import app.login2.TextState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CancellationException

/**
 * Sends remarkInput.phoneNumber as the friend's remark. A failure shows a toast or logs to
 * UMCrash, and loadingDialog ends loading all the same.
 */
suspend fun remarkFriendCoroutine(
    viewModel: FriendViewModel,
    friend: ResFriend,
    remarkInput: TextState,
    loadingDialog: ConfirmDialogState,
    context: Context,
) {
    try {
        val repo = viewModel.friendRepository
        val impl = repo as FriendRepositoryImpl
        val friendId = friend.id
        val remark = remarkInput.phoneNumber()
        impl.remarkFriend(friendId, remark)
    } catch (e: ApiException) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        UMCrash.generateCustomLog(e, "remark_friend")
        e.printStackTrace()
    }

    // Reached after remarkFriend, failed or not. It has its own try so that a failure while
    // clearing loading is reported the same way.
    try {
        loadingDialog.setLoading(false)
    } catch (e: ApiException) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        UMCrash.generateCustomLog(e, "remark_friend")
        e.printStackTrace()
    }
}
