/*
 * Glue for the home screen. It provides a small state object that loads the bell's unread count,
 * the signed-in user's profile stream, the top-bar actions and one pager page, plus factories that
 * turn navigation, permission and invite actions into plain lambdas. HomePagerPage builds a
 * dialog, a permission launcher and a handler from both, then passes them with the page's data
 * into FriendPagerPage. The pager button rows each run one menu item in a separate composable
 * lambda.
 */
package app.ui.home

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dispatch.DispatchLambda
import app.login2.rememberMembershipClickHandler
import app.matisse.ui.ComposeLambda
import androidx.activity.result.ActivityResultLauncher
import app.ui.widget.AppDialog
import app.ui.widget.dismiss
import app.ui.widget.rememberAppDialogState
import app.share.SelfLocationState
import app.ui.map.MapCameraState
import app.ui.util.rememberAppNavigator
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Anchors of the home bottom sheet: Start shows it whole, End collapses it. */
enum class DragAnchors { Start, End }

/** The home screen's own loading: the unread counts of the bell. */
class HomeState(private val messages: MessageViewModel) {
    suspend fun load() {
        // Only runs once an access token exists. runCatching swallows any failure of the refresh,
        // so load never throws and a failed refresh is simply dropped.
        if (MainApplication.accessToken != null) runCatching { messages.refreshUnreadCount() }
    }
}

@Composable
fun rememberHomeState(): HomeState {
    val messages: MessageViewModel = viewModel()
    // Keyed on the view model, so a new HomeState is built only when viewModel() returns a
    // different instance, e.g. under another ViewModelStoreOwner.
    return remember(messages) { HomeState(messages) }
}

/** The signed-in user's profile as the app's store holds it (StoreBundle.first). */
object UserInfoSource {
    /**
     * The application instance must be set before this is read. The cast does not check the
     * element type, so a mismatch would show only where a value is used as ResUserInfo.
     */
    @Suppress("UNCHECKED_CAST")
    val userInfo: StateFlow<ResUserInfo?> get() = MainApplication.instance!!.shareModel.first.state as StateFlow<ResUserInfo?>
}

/**
 * Every UserViewModel returns the same singleton; the receiver plays no part in the result.
 */
val UserViewModel.userRepository: UserInfoSource get() = UserInfoSource

/**
 * Scan, QR and bell actions of the home top bar (AppBarContentLambda) behind the login gate; the
 * scan is [launcher] (rememberAppLauncher: the scanned code adds its owner).
 */
@Composable
fun RowScope.TopBarActions(navigator: (String, Class<*>) -> Any?, launcher: () -> Unit, context: Context) {
    // The lambda is invoked with this RowScope, so the actions are laid out inside the caller's
    // row.
    AppBarContentLambda(rememberMembershipClickHandler(), launcher, context).invoke(this)
}

/** The status column at the map's right edge: the emergency panel of the page's user. */
@Composable
fun UserStatusBar(userId: String, isSelf: Boolean) = emergencyPanel(userId, isSelf)

/** One pager page: page 0 is me, page n is friendList[n - 1] (FriendPagerPage). */
@Composable
fun PagerScope.HomePagerPage(
    page: Int,
    friendList: List<ResFriend>,
    locationState: SelfLocationState,
    userInfo: ResUserInfo?,
    homeState: HomeState,
    loveModel: LocationViewModel,
    context: Context,
    onLocate: () -> Unit,
    coroutineScope: CoroutineScope,
    cameraState: MapCameraState,
    pagerState: PagerState,
    friendViewModel: FriendViewModel,
    navigator: (String, Class<*>) -> Any?,
) {
    // My card's location check (PermissionResultHandler 1): its explaining dialog, and the request
    // behind the dialog's confirm.
    val dialogs = rememberAppDialogState()
    // The dialog is composed here so that the state's dialog has a place to appear; its dismiss
    // callback closes it.
    AppDialog(dialogs) { dialogs.dismiss() }
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {} as ActivityResultLauncher<Any?>
    // Rebuilt only when the context, dialog state or launcher changes, so FriendPagerPage keeps
    // the same handler across recompositions.
    val permissionHandler = remember(context, dialogs, permissionLauncher) { PermissionResultHandler(context, dialogs, permissionLauncher) }
    // The invite button goes through the login/VIP gate (UserInfoAction).
    FriendPagerPage(
        rememberUpdatedState(friendList), rememberUpdatedState(locationState), rememberUpdatedState(userInfo), permissionHandler,
        loveModel, context, onLocate, coroutineScope, cameraState, pagerState, friendViewModel, rememberMembershipClickHandler(),
    ).invoke(this, page)
}

@Composable
fun rememberActionHelper(): (String, Class<*>) -> Any? = rememberAppNavigator()

/** The pager buttons: 3 track history, 4 safe zones, 5 risk targets of the page's user. */
fun IdButtonAction(helper: (String, Class<*>) -> Any?, id: String, kind: Int): () -> Unit = { NavigateLambda(helper, id, kind).navigate() }

/**
 * Contents of the pager buttons: TrackHistoryMenuItem (top), SafeZoneMenuItem (left),
 * RiskTargetMenuItem (right) and InviteFamilyMenuItem (bottom), compiled-form rows (composer and
 * changed flags passed by the row).
 */
object PagerButtonContents {
    // Each row runs in a restart group of its own (a composable lambda), so a row that skips skips
    // only itself.
    val top: @Composable RowScope.() -> Unit = { TrackHistoryMenuItem(this, currentComposer, 0) }
    /**
     * Passing 0 as the changed flags leaves every parameter's comparison to the menu item itself.
     */
    val left: @Composable RowScope.() -> Unit = { SafeZoneMenuItem(this, currentComposer, 0) }
    val right: @Composable RowScope.() -> Unit = { RiskTargetMenuItem(this, currentComposer, 0) }
    val bottom: @Composable RowScope.() -> Unit = { InviteFamilyMenuItem(this, currentComposer, 0) }
}

/** Locating myself: with the location permission, a new fix; then back to my point. */
fun SelfLocateAction(permissionHandler: (Boolean) -> Any, viewModel: LocationViewModel, context: Context, onRefresh: () -> Unit): () -> Unit = {
    if (permissionHandler(true) == true) viewModel.startLocation(context)
    onRefresh()
}

/**
 * The invite button (立即邀请想守护的家人): app/dispatch/DispatchLambda kind 16, behind the VIP gate of
 * [navController] (the MembershipClickHandler), opens InviteMenuAction 0 (the add-friend page).
 */
fun UserInfoAction(navController: Function2<*, *, *>, context: Context, userInfoState: State<ResUserInfo?>): () -> Unit =
    DispatchLambda(navController, context, userInfoState)::runAction

/** The confirm of the location dialog: matisse/ui/ComposeLambda kind 19, whose button 0 asks for the permission. */
@Suppress("UNCHECKED_CAST")
fun LauncherAction(launcher: ActivityResultLauncher<Any?>, kind: Int): (Int) -> Unit = ComposeLambda(launcher, kind) as (Int) -> Unit

/**
 * Returns the modifier unchanged; no column-specific modifier is added.
 */
fun columnScopedModifier(modifier: Modifier): Modifier = modifier
