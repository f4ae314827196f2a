package app.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.invite.SearchPersonResult
import app.invite.searchByPhone
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * InviteButtonContent's 搜索 action (fence/ui/FenceActionLambda's kind 2, excluded): the phone check
 * and search of app.invite.searchByPhone. The content slot is carried along, not drawn.
 */
@Suppress("UNUSED_PARAMETER")
fun SubmitAction(
    content: @Composable () -> Unit, context: Context, keyboard: SoftwareKeyboardController?, scope: CoroutineScope,
    phone: MutableState<String>, loading: MutableState<Boolean>, viewModel: SearchFriendViewModel,
    results: MutableState<List<SearchPersonResult>>,
): () -> Unit = { searchByPhone(context, keyboard, scope, loading, phone, viewModel, results) }
