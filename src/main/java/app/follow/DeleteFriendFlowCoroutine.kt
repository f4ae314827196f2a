package app.follow

import android.content.Context
import android.widget.Toast
import network.ApiException
import app.auth.FriendRepositoryImpl
import app.dialog.ConfirmDialogState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CancellationException

/**
 * Does the same delete as deleteFriendCoroutine and then ends the loading dialog. On any failure
 * it shows or logs the error first, and the dialog ends loading all the same.
 */
suspend fun deleteFriendFlowCoroutine(
    viewModel: FriendViewModel,
    friend: ResFriend,
    loadingDialog: ConfirmDialogState,
    context: Context,
) {
    try {
        val repository = viewModel.friendRepository
        val impl = repository as FriendRepositoryImpl
        impl.deleteFriend(friend.id)
    } catch (throwable: ApiException) {
        Toast.makeText(context, throwable.message, Toast.LENGTH_SHORT).show()
    } catch (throwable: Exception) {
        if (throwable is CancellationException) throw throwable
        UMCrash.generateCustomLog(throwable, "delete_friend")
        throwable.printStackTrace()
    }

    // Runs after the delete, failed or not, and uses the same error reporting.
    try {
        loadingDialog.setLoading(false)
    } catch (throwable: ApiException) {
        Toast.makeText(context, throwable.message, Toast.LENGTH_SHORT).show()
    } catch (throwable: Exception) {
        UMCrash.generateCustomLog(throwable, "delete_friend")
        throwable.printStackTrace()
    }
}
