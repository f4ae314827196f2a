/*
 * Builds the home screen: a full-screen map under a gradient header, an optional alert banner, a
 * 2D/3D toggle, and a draggable bottom sheet that pages between the signed-in user and each
 * friend. MainScreen collects location, user and friend state from its view models and passes them
 * down to the map, status bar and pager pages. The pager's current page drives the camera: page 0
 * follows the user's own location, and page n animates to friend n−1. Each side effect (friend
 * refresh, location start, sharing check) runs in its own LaunchedEffect keyed on the values it
 * depends on. The other composables here are small building blocks used inside this layout or by
 * callers that pass content.
 */
package app.ui.home

import androidx.compose.animation.core.tween
import androidx.compose.animation.core.exponentialDecay
import app.ui.widget.dismiss
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.map.BaiduMapView
import app.ui.map.MapProperties
import app.ui.map.MapUiSettings
import app.ui.map.rememberMapCameraState
import app.ui.map.rememberMapMarkerState
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import app.ui.util.LocalHomeVisible
import app.ui.util.OnLifecycleEvent
import app.ui.util.rememberAppLauncher
import app.ui.util.rememberAppNavigator
import app.ui.util.rememberIsLogin
import app.ui.util.rememberListState
import app.ui.widget.AppDialog
import app.ui.widget.TitleAlign
import app.ui.widget.TopBar
import app.ui.widget.rememberAppDialogState
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.Alert
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Banner for the user's current alert, drawn as a white rounded card pushed 90dp down so it sits
 * under the header. The zIndex of 99 keeps it above both the map and the header box, which uses
 * zIndex 11, when all are children of the same Box.
 */
@Composable
fun AlertCard(alert: Alert? = null){
    // A null alert draws nothing, so callers can pass a nullable field such as userInfo?.alert
    // directly.
    if(alert == null) {
        return
    }
    val context = LocalContext.current
    Box(modifier = Modifier
        .offset(y = 90.dp)
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(Color.White)
        .zIndex(99f)
        .clickable {

        }){
        // Level 1 alerts are shown in the error color
        val color = if (alert.level.toInt() == 1) {
            MaterialTheme.colorScheme.error
        } else {
            // Any level other than 1 uses the primary color.
            MaterialTheme.colorScheme.primary
        }
        // The row is tinted with the chosen color at 20% alpha over the card's white background,
        // while the icon and message use the same color at full strength so they stand out against
        // the tint.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(color.copy(alpha = 0.2f))
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.alert),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                colorFilter = ColorFilter.tint(color)
            )
            Spacer(modifier = Modifier.width(8.dp + 4.dp))
            // weight(1f) gives the message all width left after the fixed icon, spacers, label and
            // arrow. Two lines of 20sp line height fit inside the 70dp row, and longer text ends
            // in an ellipsis instead of growing the banner.
            Text(
                text = alert.msg,
                modifier = Modifier.weight(1f),
                color = color,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.width(8.dp + 4.dp))
            // Fixed trailing label drawn at 60% of onSurface, followed by an arrow icon.
            Text(
                text = "查看详情",
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(id = R.drawable.arrow_right), contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Header tab built on TopBar with a left-aligned title, no back button and status bar padding. The
 * navigator, launcher and context for TopBarActions are obtained here, so callers pass only the
 * text and selected flag.
 */
@Composable
fun TabItem(
    text: String = "",
    selected: Boolean = false
) {
    val context = LocalContext.current
    val navigator = rememberAppNavigator()
    val launcher = rememberAppLauncher()
    TopBar(
        modifier = Modifier.padding(start = 20.dp, end = 10.dp),
        title = text,
        titleSize = 19,
        titleAlign = TitleAlign.Left,
        selected = selected,
        actions = {
            TopBarActions(navigator, launcher, context)
        },
        showBack = false,
        statusBarPadding = true
    )
}

/**
 * Draws one dot per page; the selected index is drawn in primary and the others in onSurface at
 * 10% alpha.
 */
@Composable
fun PageIndicator(
    count: Int,
    selectedPage: Int,
    modifier: Modifier = Modifier
) {
    // With one page, meaning the user alone and no friends, no dots are drawn. A count of 0 still
    // lays out the box, but repeat draws no dots.
    if (count == 1) {
        return
    }
    // The full-size Box lets the row be pinned to the top center of whatever contains it, 8dp
    // down, so the dots overlay the top of the sheet.
    Box(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            repeat(count) { index ->
                val color = if (selectedPage == index) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
                }
                // The modifier parameter is applied to each dot, not to the row. Padding comes
                // before size, so each dot takes 6dp plus 2dp on every side, a 10dp slot. For
                // example, 4 pages make a row 40dp wide.
                Box(
                    modifier = modifier
                        .padding(2.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(6.dp)
                )
            }
        }
    }
}

/**
 * Composes the home screen and owns its state: the camera, the dialog, the 2D/3D flag, the local
 * friend list, the pager and the sheet's drag state.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun MainScreen(
    loveModel: LocationViewModel = viewModel(),
    userViewModel: UserViewModel = viewModel(),
    friendViewModel: FriendViewModel = viewModel(),
    authViewModel: AuthViewModel = viewModel()
) {
    val locationState = loveModel.uiState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val homeState = rememberHomeState()
    val userInfo = userViewModel.userRepository.userInfo.collectAsState()
    // Combines the latest location state and user info through loveModel. It is read only to seed
    // the camera target and myLocation.
    val currentLatLng = derivedStateOf {
        loveModel.currentLatLng(locationState.value, userInfo.value)
    }
    // The map is added only after the first composition has committed, because showMap starts
    // false and the effect sets it to true afterwards.
    var showMap by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        showMap = true
    }
    val cameraState = rememberMapCameraState {
        target = currentLatLng.value
    }
    var is3D by remember { mutableStateOf(false) }
    val friends = friendViewModel.friendsState.collectAsState()
    // friendListState is the list that the pager, markers, status bar and camera logic read. It is
    // overwritten from friendsState whenever that flow emits.
    val friendList = remember { mutableStateOf(emptyList<ResFriend>()) }
    val friendListState = rememberListState(friendList) as MutableState<List<ResFriend>>
    val context = LocalContext.current
    val dialogState = rememberAppDialogState()
    val isVisible = LocalHomeVisible.current
    val isLogin = rememberIsLogin()
    // Refreshes friends whenever visibility or login status changes, but only if both are true.
    // runCatching swallows failures, so a failed refresh keeps the last list.
    LaunchedEffect(isVisible, isLogin) {
        if (isLogin && isVisible) {
            runCatching { friendViewModel.refreshFriends() }
        }
    }
    // Also refreshes on resume, under the same login and visibility check, in the screen's
    // coroutine scope.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        if (isLogin && isVisible) {
            coroutineScope.launch { runCatching { friendViewModel.refreshFriends() } }
        }
    }
    LaunchedEffect(Unit) {
        homeState.load()
    }
    LaunchedEffect(context) {
        loveModel.startLocation(context)
    }
    LaunchedEffect(Unit) {
        if (isLogin) {
            runCatching { authViewModel.refresh() }
        }
    }
    // Re-checks location sharing when login, the VIP flag or tracking change. dialogState is
    // passed in so the check can open the AppDialog composed just below.
    LaunchedEffect(isLogin, userInfo.value?.vip, loveModel.isTracking.value) {
        loveModel.checkSharing(isLogin, userInfo.value, dialogState)
    }
    AppDialog(dialogState, onDismiss = { dialogState.dismiss() })
    // Seeded once from currentLatLng. After that it changes only when a new location fix arrives.
    var myLocation by remember {
        mutableStateOf(LatLng(currentLatLng.value.latitude, currentLatLng.value.longitude))
    }
    val moveToMyLocation: () -> Unit = {
        coroutineScope.launch { cameraState.animateTo(myLocation) }
    }
    // onLocate clears any focus target and recenters the camera on the user's last known position.
    var focusTarget by remember { mutableStateOf<LatLng?>(null) }
    val onLocate = {
        focusTarget = null
        moveToMyLocation()
    }
    // Page 0 is the current user, the following pages are the friends
    val pagerState = rememberPagerState { friendListState.value.size + 1 }
    // The marker sits at 0,0 until the first location fix moves it.
    val markerState = rememberMapMarkerState(position = LatLng(0.0, 0.0))
    val density = LocalDensity.current
    // Drag distance in pixels. For example, at a density of 3 it is 582px.
    val dragDistance = with(density) { 194.dp.toPx() }
    val navigator = rememberAppNavigator()
    // Each new fix updates myLocation and the marker. The camera follows only while page 0 is
    // shown, so viewing a friend is not interrupted by the user's own movement.
    LaunchedEffect(locationState.value.location) {
        val location = locationState.value.location ?: return@LaunchedEffect
        myLocation = LatLng(location.latitude, location.longitude)
        markerState.position = myLocation
        if (pagerState.currentPage == 0) {
            moveToMyLocation()
        }
    }
    LaunchedEffect(friends.value) {
        friendListState.value = friends.value
    }
    Column {
        Box(modifier = Modifier.fillMaxSize()) {
            // The gradient header and tab are given zIndex 11 so they draw over the map, which is
            // composed later in the same Box.
            Box(modifier = Modifier.zIndex(11f)) {
                Box(
                    modifier = Modifier
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.White,
                                    Color.White.copy(alpha = 0.8f),
                                    Color.White.copy(alpha = 0.8f),
                                    Color.White.copy(alpha = 0.1f)
                                )
                            )
                        )
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .height(80.dp)
                )
                TabItem("守护", true)
            }
            AlertCard(userInfo.value?.alert)
            if (showMap) {
                BaiduMapView(
                    modifier = Modifier.fillMaxSize(),
                    cameraState = cameraState,
                    properties = MapProperties(isMyLocationEnabled = true),
                    uiSettings = MapUiSettings(
                        isZoomGesturesEnabled = true,
                        isScrollGesturesEnabled = true,
                        isRotateGesturesEnabled = true,
                        isCompassEnabled = false
                    ),
                    locationData = MyLocationData.Builder()
                        .latitude(myLocation.latitude)
                        .longitude(myLocation.longitude)
                        .build()
                ) {
                    // FriendMarkersLambda returns a composable function, which is invoked here
                    // inside the map's content scope.
                    FriendMarkersLambda(pagerState, markerState, friendListState)()
                }
            }
            // Floating column anchored 8dp from the right edge and 150dp above the bottom, holding
            // the status bar and the 2D/3D toggle.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = (-8).dp, y = (-150).dp)
            ) {
                println("pageState.currentPage: ${pagerState.currentPage} ${userInfo.value?.id}")
                val isSelf = pagerState.currentPage == 0
                // Page 0 shows the user's own id, and page k shows the friendUserId of friend k−1.
                // If that index no longer exists, getOrNull yields null, and toString turns it
                // into the string "null".
                val userId = if (pagerState.currentPage == 0) {
                    userInfo.value?.id.toString()
                } else {
                    friendListState.value.getOrNull(pagerState.currentPage - 1)?.friendUserId.toString()
                }
                UserStatusBar(userId, isSelf)
                Spacer(modifier = Modifier.height(12.dp))
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .shadow(1.dp, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The flag is flipped before the animation starts, so the new value
                            // decides whether the camera tilts into 3D or flattens back to 2D.
                            is3D = !is3D
                            coroutineScope.launch { cameraState.animateOverlook(is3D) }
                        }
                ) {
                    Text(
                        text = if (is3D) "3D" else "2D",
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight(600),
                        lineHeight = 24.sp
                    )
                }
            }
            // Two anchors for the sheet: Start at offset 0 (fully raised) and End at dragDistance
            // (pushed down). Releasing past half the distance, 97dp, settles on the other anchor,
            // and a fling faster than 100dp per second also switches. The state is remembered
            // without keys, so dragDistance is captured once.
            val draggableState = remember {
                AnchoredDraggableState(
                    initialValue = DragAnchors.Start,
                    anchors = DraggableAnchors {
                        DragAnchors.Start at 0f
                        DragAnchors.End at dragDistance
                    },
                    positionalThreshold = { distance: Float -> distance * 0.5f },
                    velocityThreshold = { with(density) { 100.dp.toPx() } },
                    snapAnimationSpec = tween(),
                    decayAnimationSpec = exponentialDecay()
                )
            }
            // The 300dp sheet is bottom-aligned and shifted down by the drag offset. At End, 300 −
            // 194 = 106dp of it stays visible. The offset modifier comes before anchoredDraggable,
            // so the drag area moves with the sheet.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .height(300.dp)
                    .offset { IntOffset(0, draggableState.requireOffset().roundToInt()) }
                    .anchoredDraggable(draggableState, Orientation.Vertical)
                    .shadow(8.dp, RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .align(Alignment.BottomStart)
            ) {
                // On every page change the camera moves: page 0 recenters on the user, and another
                // page animates to that friend's position from loveModel.friendLatLng. A page
                // without a matching friend leaves the camera where it is.
                LaunchedEffect(pagerState.currentPage) {
                    if (pagerState.currentPage == 0) {
                        onLocate()
                    } else {
                        val friend = friendListState.value.getOrNull(pagerState.currentPage - 1)
                            ?: return@LaunchedEffect
                        coroutineScope.launch {
                            cameraState.animateTo(loveModel.friendLatLng(context, friend))
                        }
                    }
                }
                // Each page receives the shared state and callbacks. The page index decides
                // whether it renders the user or a friend.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.padding(top = 12.dp)
                ) { page ->
                    HomePagerPage(
                        page = page,
                        friendList = friendListState.value,
                        locationState = locationState.value,
                        userInfo = userInfo.value,
                        homeState = homeState,
                        loveModel = loveModel,
                        context = context,
                        onLocate = onLocate,
                        coroutineScope = coroutineScope,
                        cameraState = cameraState,
                        pagerState = pagerState,
                        friendViewModel = friendViewModel,
                        navigator = navigator
                    )
                }
                // Dots reflect the pager's live count and page, and are hidden when only the
                // user's page exists.
                PageIndicator(pagerState.pageCount, pagerState.currentPage)
            }
        }
    }
}

/**
 * Full-width row button, 48dp high with 10dp rounded corners, on the theme background, with 16dp
 * spacers around the caller's content.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier is applied after the default clip and background and before clickable.
    // Anything it draws therefore lands inside the rounded shape, and the click area covers the
    // whole result.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.background)
            .then(modifier)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        content()
        Spacer(modifier = Modifier.width(16.dp))
    }
}
