/*
 * Suspend block that asks the FriendViewModel to refresh friends only when auth and autoRefresh
 * are both true; any Exception from the refresh is printed and swallowed instead of failing the
 * running coroutine.
 */
package app.ui.home

import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope

internal class FriendRefreshCoroutine(
    private val auth: Boolean,
    private val autoRefresh: Boolean,
    private val friendViewModel: FriendViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!auth || !autoRefresh) {
            return
        }
        try {
            friendViewModel.refreshFriends()
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }
}
