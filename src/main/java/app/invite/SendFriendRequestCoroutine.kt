/*
 * Sends a friend invitation for the given query while a loading flag is raised. It runs the
 * success callback when the request returns normally and shows a toast when it fails.
 */
package app.invite

import network.ApiException
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException

suspend fun CoroutineScope.SendFriendRequestCoroutine(
        viewModel: SearchFriendViewModel,
        query: String,
        onSuccess: () -> Unit,
        context: Context,
        loadingState: MutableState<Boolean>
    ) {

    loadingState.value = true
    try {
        viewModel.inviteFriend(query)
        // onSuccess runs only if inviteFriend returns without throwing.
        onSuccess()
    } catch (apiError: ApiException) {
        Toast.makeText(context, apiError.message, Toast.LENGTH_SHORT).show()
    } catch (ex: Exception) {
        // Cancellation is rethrown so the calling scope can stop.
        if (ex is CancellationException) throw ex
        ex.printStackTrace()
        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
    }
    loadingState.value = false
}
