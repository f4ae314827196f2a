/*
 * Draws the compact search button. Each click runs a SubmitAction built from the caller's query,
 * loading and result state holders, keyboard controller, scope, context and view model. The
 * visible label comes from SearchButton through a RowScope lambda.
 */
package app.invite

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.screens.SubmitAction
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.layout.RowScope

/**
 * The content parameter is not drawn here. It is only passed into SubmitAction, and the visible
 * label comes from SearchButton (搜索).
 */
@Composable
fun InviteButtonContent(
    content: @Composable () -> Unit,
    context: Context,
    navigator: SoftwareKeyboardController?,
    scope: CoroutineScope,
    queryState: MutableState<String>,
    loadingState: MutableState<Boolean>,
    viewModel: SearchFriendViewModel,
    resultState: MutableState<List<SearchPersonResult>>,
) {
    // A fresh SubmitAction is built on each recomposition, so it holds whatever state holders were
    // passed this time. It is handed straight to onClick, so it has to be usable as a () -> Unit.
    val submitAction = SubmitAction(content, context, navigator, scope, queryState, loadingState, viewModel, resultState)
    val button: @Composable RowScope.() -> Unit = row@{ with(SearchButton) { this@row.content() } }
    // The container is transparent, so the button shows only its label, clipped to 16dp corners at
    // a fixed 32dp height.
    Button(
        onClick = submitAction,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .height(32.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 3.dp),
        content = button
    )
}
