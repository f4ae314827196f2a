package app.follow

import android.content.Context
import android.widget.Toast
import network.ApiException
import app.auth.FriendRepositoryImpl
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CancellationException

/**
 * Only a cancellation propagates. An ApiError shows its message in a short toast, and any other Exception
 * is logged to UMCrash under "delete_friend".
 */
suspend fun deleteFriendCoroutine(
    viewModel: FriendViewModel,
    friend: ResFriend,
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
}
