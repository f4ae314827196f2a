/*
 * Plain callback that launches a new coroutine in the given scope on each call and, when auth and
 * autoRefresh are both true, refreshes friends in it. Failures are printed rather than rethrown,
 * so the launched job ends normally.
 */
package app.ui.home

import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FriendRefreshLauncher(
    private val scope: CoroutineScope,
    private val auth: Boolean,
    private val autoRefresh: Boolean,
    private val friendViewModel: FriendViewModel
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            if (auth && autoRefresh) {
                try {
                    friendViewModel.refreshFriends()
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            }
        }
    }
}
