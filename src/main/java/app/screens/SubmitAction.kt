package app.screens

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.fence.ui.FenceActionLambda
import app.invite.SearchPersonResult
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * InviteButtonContent's 搜索 action: FenceActionLambda's kind 2 (the phone check, then the search).
 * The content slot is carried along, not drawn.
 */
@Suppress("UNUSED_PARAMETER")
fun SubmitAction(
    content: @Composable () -> Unit, context: Context, keyboard: SoftwareKeyboardController?, scope: CoroutineScope,
    phone: MutableState<String>, loading: MutableState<Boolean>, viewModel: SearchFriendViewModel,
    results: MutableState<List<SearchPersonResult>>,
): () -> Unit = FenceActionLambda(context, keyboard, scope, loading, phone, viewModel, results)
