/*
 * Runs a friend search for the current query text and publishes the rows to a state list, with a
 * loading flag raised for the duration. API errors show their own message as a toast. Other
 * failures are logged to UMCrash and shown as a generic toast.
 */
package app.invite

import network.ApiException
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ResSearchPersonResult
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CancellationException

suspend fun LoadSearchResultsCoroutine(
    viewModel: SearchFriendViewModel,
    context: Context,
    loadingState: MutableState<Boolean>,
    queryState: MutableState<String>,
    resultsState: MutableState<List<SearchPersonResult>>
) {
    try {
        // The flag is raised before the request, and the finally block lowers it on every exit
        // path, including cancellation.
        setBooleanState(loadingState, true)
        val searchResults = viewModel.searchFriend(queryState.value)
        // Every row returned by the server is marked exist = true.
        resultsState.value = searchResults.map { result: ResSearchPersonResult ->
            SearchPersonResult(result.phone, result.lastTime, true)
        }
        // An empty answer becomes one placeholder row: the query as phone, an empty lastTime and
        // exist = false. For example, a search for "123" with no match yields a single invite row
        // for "123".
        if (resultsState.value.isEmpty())
            resultsState.value=
                listOf(SearchPersonResult(queryState.value, "", false))

    } catch (apiError: ApiException) {
        Toast.makeText(context,
            apiError.message,
            Toast.LENGTH_SHORT
        ).show()
    } catch(ex: Exception) {
        // Rethrowing keeps coroutine cancellation from being reported as a failed request.
        if (ex is CancellationException) throw ex
        UMCrash.generateCustomLog(ex,"send_user_apply")
        ex.printStackTrace()
        Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show()
    } finally {
        setBooleanState(loadingState, false)
    }
}
