package app.follow

import android.content.Context
import android.widget.Toast
import app.api.ApiError
import app.auth.FriendRepositoryImpl
import app.dialog.ConfirmDialogState
import app.login2.PhoneNumberSource
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash

/**
 * Sends remarkInput.phoneNumber as the friend's remark. A failure shows a toast or logs to
 * UMCrash, then returns early, so loadingDialog is left loading.
 */
suspend fun remarkFriendCoroutine(
    viewModel: FriendViewModel,
    friend: ResFriend,
    remarkInput: PhoneNumberSource,
    loadingDialog: ConfirmDialogState,
    context: Context,
) {
    try {
        val repo = viewModel.friendRepository
        val impl = repo as FriendRepositoryImpl
        val friendId = friend.id
        val remark = remarkInput.phoneNumber()
        impl.remarkFriend(friendId, remark)
    } catch (e: ApiError) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        return
    } catch (e: Exception) {
        UMCrash.generateCustomLog(e, "remark_friend")
        e.printStackTrace()
        return
    }

    // Reached only after remarkFriend succeeded. It has its own try so that a failure while
    // clearing loading is reported the same way.
    try {
        loadingDialog.setLoading(false)
    } catch (e: ApiError) {
        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        UMCrash.generateCustomLog(e, "remark_friend")
        e.printStackTrace()
    }
}
