/*
 * Builds the profile area with Jetpack Compose: a header with the user's nickname or a fallback
 * prompt, a four-cell grid of action buttons, and a card of settings rows. serviceGrid and
 * settingsScreen both read shared state from a StoreBundle, collecting its store flows as Compose
 * state so they recompose when a store emits. Each click is handed to an action object built from
 * that state plus the context, the login launcher and the confirm-dialog state, and actionItem
 * draws each grid cell. The settings card walks a fixed list of AddFriendContinuation entries
 * whose hidden, subtitle, showDivider and showArrow fields decide what each row draws.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import app.auth.StoreBundle
import app.util.rememberStoreBundle
import app.launcher.SettingsLauncher
import app.ui.home.InviteMenuAction
import app.ui.home.EmergencyContactAction
import app.membership.VipCheckAction
import app.membership.UpdateOrLoginAction
import local.LocalConfirmDialogState
import widget.LoadingViews.showLoadingIndicator
import app.auth.rememberLoginState as isLoggedIn
import app.util.EmergencyDialog

/**
 * Shows the avatar, the name and an optional VIP badge in one row; a null or empty nickname both
 * swaps in the fallback text and makes the row a tap target that invokes SettingsLauncher with 26.
 */
@Composable
internal fun userHeader(
    nickname: String?,
    isVip: Boolean
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composition, where LocalContext.current cannot be read.
    val context = LocalContext.current

    // Only clickable while no nickname is shown
    val headerModifier = if (!nickname.isNullOrEmpty()) {
        Modifier
    } else {
        // A null indication removes the press ripple, and remembering the interaction source keeps
        // one instance across recompositions.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { SettingsLauncher(context, 26)() }
        )
    }

    // The same isNullOrEmpty test as the modifier above, so the fallback text and the clickable
    // row always appear together.
    val displayName =
        if (!nickname.isNullOrEmpty()) nickname else "点击登录"

    Row(
        modifier = headerModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(R.mipmap.icon_user_me),
            contentDescription = "",
            modifier = Modifier.size(60.dp)
        )

        val textColor = if (isVip) VipTextColor else MaterialTheme.colorScheme.onSurface

        // One line with an ellipsis keeps a long nickname from wrapping and pushing the badge onto
        // a second line.
        Text(
            text = displayName,
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
            color = textColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The badge comes right after the name, so it sits directly beside the text.
        if (isVip) {
            Image(
                painter = painterResource(R.drawable.vip_tag),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
        }

        // The weighted empty Box absorbs the horizontal space left after the fixed-size children.
        Box(modifier = Modifier.weight(1f))

    }
}
/**
 * Lays out four action cells in a white rounded card. Each cell is a quarter of the measured
 * FlowRow width, so the first pass uses width zero and the grid recomposes once onSizeChanged
 * stores the real width. For a row of 1003 px, integer division gives 250 px per cell, converted
 * to dp by the current density.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun serviceGrid(
    isVip: Boolean = false,
    stores: StoreBundle = rememberStoreBundle()
) {
    // This flag is passed to EmergencyContactAction and read by EmergencyDialog below, so the
    // click handler and the dialog share one visibility value.
    val showDialog = remember { mutableStateOf(false) }
    val emergencyState = stores.emergencyStore.state.collectAsState()

    val context = LocalContext.current
    val loginLauncher = rememberLoginState()
    // rememberUpdatedState gives the handler a State that keeps reflecting the newest isVip even
    // when the action object was built in an earlier composition.
    val currentIsVip = rememberUpdatedState(isVip)
    val optionBackgroundColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    val refundState = stores.refundStore.state.collectAsState()
    val userInfoState = stores.userStore.state.collectAsState()
    val loggedIn = isLoggedIn()
    val navigator = LocalConfirmDialogState.current
    val primaryColor = MaterialTheme.colorScheme.primary
    // Holds the row width in pixels; it starts at 0 until the first measurement arrives.
    val rowWidth = remember { mutableStateOf(0) }
    val density = LocalDensity.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
    ) {
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .fillMaxWidth()
                .onSizeChanged { rowWidth.value = it.width }
        ) {

            // Four items share the measured row width
            val itemWidth = with(density) { (rowWidth.value / 4).toDp() }
            println("itemWidth $itemWidth")

            // The userInfo State object is passed rather than its value, so the value is read
            // through the State when the action uses it.
            actionItem(
                label = "分享好友",
                onClick = InviteMenuAction(context, userInfoState, 2),
                modifier = Modifier.width(itemWidth),
                backgroundColor = optionBackgroundColor,
                icon =  painterResource(R.drawable.share)

            )

            actionItem(
                label = "一键求助",
                onClick = EmergencyContactAction(
                    loggedIn,
                    emergencyState,
                    navigator,
                    primaryColor,
                    loginLauncher,
                    currentIsVip,
                    context,
                    showDialog,
                    1
                ),
                modifier = Modifier.width(itemWidth),
                backgroundColor = optionBackgroundColor,
                icon =  painterResource(R.drawable.sos_1)

            )

            // A bound reference to invoke is passed as the click handler; the VipCheckAction
            // instance is rebuilt on each composition with the state values of that pass.
            actionItem(
                label = "申诉退款",
                onClick = VipCheckAction(
                    loggedIn,
                    context,
                    loginLauncher,
                    userInfoState,
                    refundState
                )::invoke,
                modifier = Modifier.width(itemWidth),
                backgroundColor = optionBackgroundColor,
                icon =  painterResource(R.drawable.refund)

            )

            // A new SettingsLauncher is created on each tap and invoked at once with 25.
            actionItem(
                label = "权限设置",
                onClick = { SettingsLauncher(context, 25)() },
                modifier = Modifier.width(itemWidth),
                backgroundColor = optionBackgroundColor,
                icon =  painterResource(R.drawable.permission)

            )
        }

        // The dismiss callback resets the shared flag, which hides the dialog on the next
        // composition.
        EmergencyDialog(showDialog.value, { showDialog.value = false })
    }
}
/**
 * Stacks a 30 dp icon above an 11 sp label in a centered column. The caller's modifier is applied
 * after the vertical padding and before clickable, so the width set by serviceGrid bounds the tap
 * area and the 8 dp padding lies outside it.
 */
@Composable
internal fun actionItem(
    label: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onClick: () -> Unit
    ) {
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .then(modifier)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = icon,
            contentDescription = "",
            modifier = Modifier
                .padding(8.dp)
                .width(30.dp)
                .height(30.dp)
        )

        Text(
            text = label,
            fontSize = 11.sp,
            lineHeight = 15.sp
        )
    }
}
/**
 * Draws the settings card, building each row's click action from the context, the login launcher,
 * the confirm-dialog state, a coroutine scope and the view model.
 */
@Composable
internal fun settingsScreen(
    viewModel: UserViewModel = hiltViewModel(),
    stores: StoreBundle = rememberStoreBundle()
) {

    val userInfoState = stores.userStore.state.collectAsState()
    val profile = userInfoState.value
    // A null profile or a null vip field both count as not VIP.
    val isVipCircleUser = profile?.vip ?: false

    val context = LocalContext.current
    val loginLauncher = rememberLoginState()
    val outstandingLocationCount by viewModel.count.collectAsState()

    // True only when the count is non-null and strictly above 10200: 10201 gives true, 10200 gives
    // false, null gives false. The result drives the red dot on the version row and is passed to
    // UpdateOrLoginAction.
    val reachedMax =
        if (outstandingLocationCount !=null)
            outstandingLocationCount!! > 10200
        else false

    val navigator = LocalConfirmDialogState.current
    val scope = rememberCoroutineScope()

    // Passed to UnregisterConfirmAction; while it is true, the loading indicator below is shown
    // above the card.
    val sosProgress = remember{ mutableStateOf(false)}

    val loggedIn = isLoggedIn()

    // Background chosen by membership; not used below
    val displayBackgroundRes = if (isVipCircleUser) VipBackgroundRes else MaterialTheme.colorScheme.background

    val showPrivateLayout = remember { mutableStateOf(false) }

    // Keyed on Unit, the effect runs once when the screen enters composition, setting the flag,
    // and clears it again when the screen leaves.
    DisposableEffect(Unit) {
        showPrivateLayout.value = true
        onDispose { showPrivateLayout.value = false }
    }

    // Setting items
    val settingsItems = listOf(
        AddFriendContinuation(
            title = "用户协议",
            onClick = SettingsLauncher(context, 18),
            showArrow = true
        ),


        AddFriendContinuation(
            title = "隐私政策",
            onClick = SettingsLauncher(context, 19),
            showArrow = true
        ),

        AddFriendContinuation(
            title = "监督投诉",
            onClick = LoginLaunchAction(loginLauncher, context, 4),
            showArrow = true
        ),

       AddFriendContinuation(
            title = "意见反馈",
            onClick = LoginLaunchAction(loginLauncher, context, 5),
            showArrow = true,
            hidden = !loggedIn
        ),


        AddFriendContinuation(
            title = "联系客服",
            onClick = InviteMenuAction(context, userInfoState, 1),
            showArrow = true
        ),


        AddFriendContinuation(
            title = "常见问题",
            onClick = SettingsLauncher(context,23),
            showArrow = true
        ),

        AddFriendContinuation(
            title = "一键销户",
            onClick = UnregisterConfirmAction(
                navigator,
                scope,
                viewModel,
                sosProgress
            ),
            hidden = !loggedIn,
            showArrow = true
        ),

       AddFriendContinuation(
            title = "版本",
            subtitle = "v1.2.0 ",
            showDivider = reachedMax,
            showArrow = false,
            onClick = UpdateOrLoginAction(context, 1, reachedMax)
        )
    )

    // The indicator is composed in the same scope just before the card, only on passes where
    // sosProgress is true.
    if (sosProgress.value){
        showLoadingIndicator()
    }
    // UI
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // index counts every entry, hidden ones included, so only the final entry, the version
            // row at index 7 of 8, gets a transparent bottom line, while hidden entries are
            // skipped entirely.
            settingsItems.forEachIndexed { index, item ->
                    if (!item.hidden){
                        val lineColor =
                            if (index == settingsItems.size - 1) Color.Transparent else Color(0xFFEEEEEE)

                        // clickable comes before padding, so the tap area includes the 15 dp side
                        // padding, while borderBottom comes after it, so the line is inset by that
                        // padding.
                        Box(
                            modifier = Modifier
                                .clickable { item.onClick() }
                                .padding(horizontal = 15.dp)
                                .borderBottom(lineColor)
                        ) {
                            Row(
                                modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // The weighted title takes the remaining width, pushing the
                                // subtitle, dot and arrow to the end of the row.
                                Text(
                                    text = item.title,
                                    modifier = Modifier.weight(1f),
                                    color = Color(0f, 0f, 0f, 0.8f),
                                    fontSize = 14.sp
                                )

                                // An empty subtitle draws nothing, so rows without one leave no
                                // gap.
                                if (item.subtitle.isNotEmpty()) {
                                    Text(
                                        text = item.subtitle,
                                        color = Color(0f, 0f, 0f, 0.6f),
                                        fontSize = 12.sp
                                    )
                                }

                                // Despite the name, showDivider draws an 8 dp red dot; for the
                                // version row it follows reachedMax.
                                if (item.showDivider) {
                                    Spacer(modifier = Modifier.width(6.dp))

                                    Box(
                                        modifier = Modifier
                                            .size(8.dp)
                                            .clip(CircleShape)
                                            .background(Color.Red)
                                    )
                                }

                                // Only rows with showArrow set draw the 16 dp arrow; in this list
                                // that is every row except the version row.
                                if (item.showArrow) {
                                    Image(
                                        painter = painterResource(R.drawable.arrow_right),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .width(16.dp)
                                            .height(16.dp)
                                    )
                                }
                            }
                        }

                    }

                }

        }
    }
}
