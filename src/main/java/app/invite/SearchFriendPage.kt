/*
 * Builds the search-friend page and the pieces its actions share. The route creates every state
 * holder the search branch needs and passes them to ComposableSlot in one call. phoneAccepted
 * checks a number before a request is sent. sendFriendRequest and InviteButtonLabel forward to the
 * request coroutine and to the row label. The confirm dialog reaches the content through
 * LocalConfirmDialogState and is hosted after it.
 */
package app.invite

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.screens.ComposableSlot
import app.ui.widget.TopBar
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import local.LocalConfirmDialogState

/**
 * SearchFriendActivity's body (shakeSpec): the title 邀请家人 over screens/ComposableSlot's search
 * branch (the phone field, 搜索, the results), with the page's confirm dialog for the results'
 * 短信邀请.
 */
@Composable
fun SearchFriendRoute(viewModel: SearchFriendViewModel = viewModel()) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    // The results and toasts come back on the main thread, as on a phone.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The typed phone number, which the field and the search button share.
    val searchText = remember { mutableStateOf("") }
    val fieldHeight = remember { mutableIntStateOf(0) }
    // Starts false and is passed to the search button as its loading flag.
    val searching = remember { mutableStateOf(false) }
    // Typed as List<*> to match ComposableSlot's parameter. It holds SearchPersonResult items,
    // which SearchButton depends on when it casts the list back.
    val results = remember { mutableStateOf<List<*>>(emptyList<SearchPersonResult>()) }
    val dialog = rememberConfirmDialogState()
    CompositionLocalProvider(LocalConfirmDialogState provides dialog) {
        Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
            TopBar(title = "\u9080\u8bf7\u5bb6\u4eba", modifier = Modifier.background(Color.White))
            // The search button's content slot is carried, not drawn (InviteButtonContent).
            val buttonContent = { _: Any?, _: Any? -> }
            // ComposableSlot returns a composable that needs a column scope, and it is invoked at
            // once with this Column's scope. The arguments must follow its parameter order,
            // because several of them share a type.
            ComposableSlot(searchText, fieldHeight, buttonContent, context, keyboard, scope, searching, viewModel, results)(this)
        }
    }
    ConfirmDialogHost(dialog)
}

/** The phone rule of the add action (AddFriendPage): 11 digits matching ^1[3-9]\d{9}$, else a toast. */
fun phoneAccepted(context: Context, phone: String): Boolean {
    // For example, 13800138000 passes, 12800138000 fails on its second digit (2 is outside 3 to
    // 9), and a 10-digit number fails the length check. The pattern is compiled again on every
    // call.
    if (phone.length == 11 && Pattern.compile("^1[3-9]\\d{9}$").matcher(phone).matches()) return true
    // Every rejected number shows the same toast, so callers only need to stop when the result is
    // false.
    Toast.makeText(context, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7", Toast.LENGTH_SHORT).show()
    return false
}

/** InviteSendAction's request: SendFriendRequestCoroutine under the names it passes. */
suspend fun CoroutineScope.sendFriendRequest(
    viewModel: SearchFriendViewModel, targetPhone: String, onSuccess: () -> Any?, context: Context,
    onSuccessCallback: MutableState<Boolean>,
) = SendFriendRequestCoroutine(viewModel, targetPhone, { onSuccess() }, context, onSuccessCallback)

/** A result row's button label: app.message.ui.ComposableLambda3 kind 10 (申请守护 or 短信邀请). */
@Suppress("UNCHECKED_CAST")
fun InviteButtonLabel(result: SearchPersonResult): @Composable RowScope.() -> Unit =
    app.message.ui.ComposableLambda3(result, 10) as @Composable RowScope.() -> Unit
