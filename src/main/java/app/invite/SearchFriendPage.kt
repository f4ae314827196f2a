package app.invite

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.widget.TopBar
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import dialog.ConfirmDialogHost
import dialog.rememberConfirmDialogState
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SearchFriendActivity's body (shakeSpec; screens/ComposableSlot branch 2, whose field, button and
 * result-list names are missing): the title 邀请家人 and the hint of InviteFamilyContent
 * (its title bar, DialogHelper, is not in the build), the phone field (11 digits, phone keypad, icon
 * SearchIconContent), 搜索 (SearchButton)
 * with the phone check of the search action, and the results (SearchResultListContent → 申请守护 /
 * 短信邀请 through InviteSendAction).
 */
@Composable
fun SearchFriendRoute(viewModel: SearchFriendViewModel = viewModel()) {
    val context = LocalContext.current
    val keyboard = LocalSoftwareKeyboardController.current
    // The results and toasts come back on the main thread, as on a phone.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val searchText = remember { mutableStateOf("") }
    val searching = remember { mutableStateOf(false) }
    val results = remember { mutableStateOf<List<SearchPersonResult>>(emptyList()) }
    val dialog = rememberConfirmDialogState()
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5))) {
        TopBar(title = "\u9080\u8bf7\u5bb6\u4eba", modifier = Modifier.background(Color.White))
        Box(Modifier.padding(12.dp)) {
            TextField(
                value = searchText.value,
                onValueChange = { if (it.length <= 11) searchText.value = it },
                placeholder = { Text("\u8f93\u5165\u5bb6\u4eba\u624b\u673a\u53f7", color = Color.Black.copy(alpha = 0.6f), fontSize = 14.sp) },
                leadingIcon = { SearchIconContent.renderContent() },
                trailingIcon = {
                    TextButton(onClick = { searchByPhone(context, keyboard, scope, searching, searchText, viewModel, results) }) {
                        with(SearchButton) { content() }
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.White, unfocusedContainerColor = Color.White,
                    focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent,
                ),
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(40)),
            )
        }
        Spacer(Modifier.height(10.dp))
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            SearchResultListContent(results.value, dialog, context, scope, viewModel, searching)
        }
    }
    ConfirmDialogHost(dialog)
}

/**
 * 搜索: ignored while a search runs; an 11-digit number matching ^1[3-9]\d{9}$ hides the keyboard
 * and runs LoadSearchResultsCoroutine, anything else is refused with 请输入正确的手机号.
 */
fun searchByPhone(
    context: Context, keyboard: SoftwareKeyboardController?, scope: CoroutineScope, loading: MutableState<Boolean>,
    phone: MutableState<String>, viewModel: SearchFriendViewModel, results: MutableState<List<SearchPersonResult>>,
) {
    if (loading.value) return
    if (phoneAccepted(context, phone.value)) {
        keyboard?.hide()
        scope.launch { LoadSearchResultsCoroutine(viewModel, context, loading, phone, results) }
    }
}

/** The phone rule of the search and add actions: 11 digits matching ^1[3-9]\d{9}$, else a toast. */
fun phoneAccepted(context: Context, phone: String): Boolean {
    if (phone.length == 11 && Pattern.compile("^1[3-9]\\d{9}$").matcher(phone).matches()) return true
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
