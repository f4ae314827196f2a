package app.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login2.rememberMembershipClickHandler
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

/** The camera the home coroutines move. */
typealias MapController = MapCameraState

/** Anchors of the home bottom sheet: Start shows it whole, End collapses it. */
enum class DragAnchors { Start, End }

/** The home screen's own loading: the unread counts of the bell. */
class HomeState(private val messages: MessageViewModel) {
    suspend fun load() {
        if (MainApplication.accessToken != null) runCatching { messages.refreshUnreadCount() }
    }
}

@Composable
fun rememberHomeState(): HomeState {
    val messages: MessageViewModel = viewModel()
    return remember(messages) { HomeState(messages) }
}

/** The signed-in user's profile as the app's store holds it (StoreBundle.first). */
object UserInfoSource {
    @Suppress("UNCHECKED_CAST")
    val userInfo: StateFlow<ResUserInfo?> get() = MainApplication.instance!!.shareModel.first.state as StateFlow<ResUserInfo?>
}

val UserViewModel.userRepository: UserInfoSource get() = UserInfoSource

/**
 * Scan, QR and bell actions of the home top bar (AppBarContentLambda) behind the login gate; the
 * scan opens the scanner through [launcher].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RowScope.TopBarActions(navigator: (String, Class<*>) -> Any?, launcher: Any?, context: Context) {
    val onScan = { activityClass("BarcodeScanActivity")?.let { (launcher as (Intent) -> Unit)(Intent(context, it)) }; Unit }
    AppBarContentLambda(rememberMembershipClickHandler(), onScan, context).invoke(this)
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
    val hasPermission = { _: Boolean ->
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
    FriendPagerPage(
        rememberUpdatedState(friendList), rememberUpdatedState(locationState), rememberUpdatedState(userInfo), hasPermission,
        loveModel, context, onLocate, coroutineScope, cameraState, pagerState, friendViewModel, navigator,
    ).invoke(this, page)
}

@Composable
fun rememberActionHelper(): (String, Class<*>) -> Any? = rememberAppNavigator()

/** The pager buttons: 3 track history, 4 safe zones, 5 risk targets of the page's user. */
fun IdButtonAction(helper: (String, Class<*>) -> Any?, id: String, kind: Int): () -> Unit = { NavigateLambda(helper, id, kind).navigate() }

/** An activity of the app by its simple name (null while it is not in the build). */
fun activityClass(name: String): Class<*>? = runCatching { Class.forName("com.seltania.lvxingzong.ui.activities.$name") }.getOrNull()

/**
 * Contents of the pager buttons: TrackHistoryMenuItem (top), SafeZoneMenuItem (left),
 * RiskTargetMenuItem (right), compiled-form rows (composer and changed flags passed by the row),
 * and InviteFamilyMenuItem (bottom), which joins here once it compiles.
 */
@Suppress("UNCHECKED_CAST")
object PagerButtonContents {
    val top = TrackHistoryMenuItem as @Composable RowScope.() -> Unit
    val left = SafeZoneMenuItem as @Composable RowScope.() -> Unit
    val right = RiskTargetMenuItem as @Composable RowScope.() -> Unit
    val bottom: @Composable RowScope.() -> Unit = {}
}

/** Locating myself: with the location permission, a new fix; then back to my point. */
fun SelfLocateAction(permissionHandler: (Boolean) -> Any, viewModel: LocationViewModel, context: Context, onRefresh: () -> Unit): () -> Unit = {
    if (permissionHandler(true) == true) viewModel.startLocation(context)
    onRefresh()
}

/** The invite button: invite family to watch over the user. */
@Suppress("UNCHECKED_CAST")
fun UserInfoAction(navController: Function2<*, *, *>, context: Context, userInfoState: State<ResUserInfo?>): () -> Unit = {
    activityClass("InviteFriendActivity")?.let { (navController as (String, Class<*>) -> Any?)(userInfoState.value?.id.toString(), it) }
}

fun columnScopedModifier(modifier: Modifier): Modifier = modifier
