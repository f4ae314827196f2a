/*
 * Holds screen-level pieces for login and friend search. These are a captcha request that forwards
 * its six states to handleLoginFailure, a page closer that runs once on entering composition, and
 * the friend-search results list with the confirm dialog, view model and sending flag it needs.
 */
package app.common

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.DialogHelper
import app.invite.SearchPersonResult
import app.invite.SearchResultListContent
import app.login2.handleLoginFailure
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import local.LocalConfirmDialogState

/** login2/DialogRequestAction's request: a new captcha (app.login2.handleLoginFailure, the same six states). */
fun startRequest(
    loadingState: MutableState<*>, scope: CoroutineScope, context: Context, refreshState: MutableState<*>,
    imageState: MutableState<*>, cookieState: MutableState<*>,
) = handleLoginFailure(loadingState, scope, context, refreshState, imageState, cookieState)

object AuthScreens {
    /**
     * InviteQrContent's other kind: closes the page once, the holder (a Boolean) marking it closed
     * (DialogHelper.finishActivity).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @Composable
    fun finishActivity(holder: MutableState<*>, viewModel: AuthViewModel) {
        val context = LocalContext.current
        // A LaunchedEffect keyed on Unit runs once when this enters composition and is not
        // restarted by recomposition.
        LaunchedEffect(Unit) { DialogHelper.finishActivity(null, true, null, holder as MutableState<Boolean>, context) }
    }
}

/**
 * The search's results (screens/ComposableSlot branch 2): SearchResultListContent's rows, with the
 * screen's confirm dialog (LocalConfirmDialogState) for an unregistered number.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FriendSearchResults(results: List<*>) {
    val context = LocalContext.current
    // The requests' toasts come back on the main thread, as on a phone.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // Throws if no confirm dialog state is provided above this composable.
    val dialog = LocalConfirmDialogState.current!!
    // Scoped to the nearest ViewModelStoreOwner, so the same SearchFriendViewModel survives
    // recomposition.
    val viewModel: SearchFriendViewModel = viewModel()
    // Starts false and is shared by every row, so all rows read one sending flag.
    val sending = remember { mutableStateOf(false) }
    LazyColumn(Modifier.fillMaxSize()) {
        // The cast checks no elements; an entry that is not a SearchPersonResult fails only when a
        // row reads it.
        SearchResultListContent(results as List<SearchPersonResult>, dialog, context, scope, viewModel, sending)
    }
}
