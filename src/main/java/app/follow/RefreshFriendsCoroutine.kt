/*
 * Reloads the friend list after a pull-to-refresh. An ApiException shows a short toast, any other
 * Exception is sent to UMCrash under the tag refresh_home and printed, and refreshState.k(false)
 * is called in every outcome.
 */
package app.follow

import android.content.Context
import android.widget.Toast
import network.ApiException
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CoroutineScope
import r7.k
import app.refresh.UltraSwipeRefreshState

class RefreshFriendsCoroutine(
    val friendViewModel: FriendViewModel,
    val context: Context,
    val refreshState: UltraSwipeRefreshState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            friendViewModel.loadFriends()
        } catch (e: ApiException) {
            Toast.makeText(context, "\u5237\u65b0\u5931\u8d25", 0).show()
        } catch (e: Exception) {
            UMCrash.generateCustomLog(e, "refresh_home")
            e.printStackTrace()
        } finally {
            refreshState.k(false)
        }
    }
}
