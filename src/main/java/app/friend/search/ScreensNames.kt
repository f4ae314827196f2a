/*
 * Names the search-friend field's hint, icon and button for the search screen, and each one
 * delegates to the matching app.invite piece. SearchButton turns its loosely typed holders into
 * the types InviteButtonContent takes. These casts are unchecked, so a holder of the wrong type
 * fails only when it is first read or written, not at the call. The phone and loading holders are
 * matched by type, not by position.
 */
package app.friend.search

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.invite.InviteButtonContent
import app.invite.InviteFamilyContent
import app.invite.SearchIconContent
import app.invite.SearchPersonResult
import com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * The search-friend field's pieces as screens/ComposableSlot names them: the app.invite ones of the
 * same screen.
 */

/** The field's hint, 输入家人手机号 (InviteFamilyContent's hint kind). */
@Composable
fun SearchPlaceholder() = InviteFamilyContent.Instance4.renderContent()

/**
 * Draws SearchIconContent's icon; the field passes it nothing.
 */
@Composable
fun SearchIcon() = SearchIconContent.renderContent()

/**
 * 搜索 at the field's end: app.invite.InviteButtonContent. Its typed parameters name the loading flag
 * and the typed phone the other way round; they are passed by type. The content slot is not drawn
 * by InviteButtonContent.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun SearchButton(
    content: Function2<*, *, *>, context: Context, keyboard: SoftwareKeyboardController?, scope: CoroutineScope,
    loading: MutableState<*>, phone: MutableState<String>, viewModel: SearchFriendViewModel, results: MutableState<List<*>>,
) = InviteButtonContent(
    {}, context, keyboard, scope, phone, loading as MutableState<Boolean>, viewModel,
    results as MutableState<List<SearchPersonResult>>,
)
