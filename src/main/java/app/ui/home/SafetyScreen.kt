/*
 * Builds Compose pieces of a home screen: a narrow floating panel of icon buttons with optional
 * red count badges, a user card laid out with ConstraintLayout, and a clickable user-id label.
 * menuItemWithBadge draws each button. emergencyPanel stacks two or four of them, depending on
 * isVip, and sends the map-style buttons through the callback from rememberLayoutScope, which
 * passes a page index and the panel title to the snackbar controller's open. The last button
 * either opens SendSosDialog through a local show flag or calls the sticker's remind. userInfoCard
 * reads the same user flow from the AppBundle to pick its button label.
 */
package app.ui.home

import actions.UserIdClickAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel
import core.AppBundle
import helpers.rememberSnackbarController
import inject.rememberAppBundle
import locals.LocalSticker
import widgets.LabelButton
import widgets.SendSosDialog
import widgets.rememberSosEnabled

/**
 * One icon over a caption, with a red count drawn over the top-end corner when badgeCount is
 * positive; zero or negative counts draw no badge.
 */
@Composable
fun menuItemWithBadge(
    icon: Painter,
    title: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit,
    badgeCount: Int = 0,
) {
    // The outer Box exists so the badge can be aligned to TopEnd on top of the column instead of
    // being laid out after it.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Remembered so the same interaction source survives recomposition; with indication set to
        // null, a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the icon takes the color parameter; the caption below always uses onSurface.
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp),
                tint = color
            )

            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 9.sp,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        }

        // 标徽（右上角）
        if (badgeCount > 0) {
            // The badge is offset 5dp right and 5dp up, so it sits partly outside the item's
            // corner. The 99dp corner radius is larger than the 20dp box, so the shape renders as
            // a circle.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .offset(
                        x = 5.dp,
                        y = (-5).dp
                    )
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(99.dp))
                    .background(color = Color.Red),
                contentAlignment = Alignment.Center
            ) {
                // The count is capped for display: 7 shows "7", while 150 shows "99".
                Text(
                    text = (if (badgeCount <= 99) badgeCount else 99).toString(),
                    color = Color.White,
                    fontSize = 9.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * The vertical action panel. The title is not shown here; it is only passed as the second argument
 * to every scope call.
 */
@Composable
fun emergencyPanel(
    title: String = "",
    isVip: Boolean = false,
    bundle: AppBundle = rememberAppBundle(),
    model: MessageViewModel = hiltViewModel(),
) {
    // The collected extraState is only read by the println below.
    val state = model.extraState.collectAsState()

    val sticker = LocalSticker.current
    println("red bot: ${state.value}")

    // Local flag that drives SendSosDialog; the SOS button sets it to true and the dialog's
    // dismiss callback sets it back to false.
    var show by remember { mutableStateOf(false) }

    val current by bundle.user.data.collectAsState()
    val generalSetting by bundle.settings.data.collectAsState()
    val userInfo = current
    // rememberUpdatedState keeps the SOS onClick lambda reading the latest vip value. A null user
    // counts as not vip, so SOS is refused until user data arrives.
    val serviceSet by rememberUpdatedState(userInfo?.vip ?: false)

    val snackbarHostState = rememberSnackbarController()
    val primary: Color = MaterialTheme.colorScheme.primary
    // Each tap invokes this callback with a page index of 0, 1 or 2 plus the panel title.
    val scope = rememberLayoutScope()

    // shadow comes before clip so the elevation is drawn outside the rounded clip; the white
    // background comes after the clip so it takes the rounded shape.
    Column(
        modifier = Modifier
            .width(44.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color.White)
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.End
    ) {
        val context = LocalContext.current
        val sosEnabled = rememberSosEnabled()

        // When isVip is true, the first two items and their spacers are skipped, so only the
        // trajectory and SOS items remain.
        if (!isVip) {
            menuItemWithBadge(
                icon = painterResource(
                    id = R.drawable.hedging_point
                ),
                title = "安全区域",
                color = MaterialTheme.colorScheme.primary,
                onClick = { scope(0, title) }
            )

            Spacer(
                modifier = Modifier.height(18.dp)
            )

            menuItemWithBadge(
                icon = painterResource(
                    id = R.drawable.shield
                ),
                title = "风险目标",
                color = MaterialTheme.colorScheme.error,
                onClick = { scope(1, title) }
            )

            Spacer(
                modifier = Modifier.height(18.dp)
            )
        }

        menuItemWithBadge(
            icon = painterResource(
                id = R.drawable.trajectory
            ),
            title = "历史轨迹",
            color = MaterialTheme.colorScheme.secondary,
            onClick = { scope(2, title) }
        )
        Spacer(
            modifier = Modifier.height(18.dp)
        )

        menuItemWithBadge(
            icon = painterResource(
                id = R.drawable.sos
            ),
            title = "一键求助",
            color = MaterialTheme.colorScheme.primary,
            onClick = {
                if (sosEnabled && serviceSet) {
                    show = true
                } else {
                    sticker.remind(context, generalSetting, primary, snackbarHostState)
                }
            }
        )

        // Placed inside the Column so it recomposes with show; it takes the flag and a callback
        // that clears it.
        SendSosDialog(
            show,
            { show = false }
        )
    }
}

/**
 * The card's onClick is wired only to the button box on the right, not to the whole card.
 */
@Composable
fun userInfoCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    location: String = "暂未获取到定位",
    name: String = "",
    phone: String = "",
    userId: String,
    isVip: Boolean = false,
    bundle: AppBundle = rememberAppBundle(),
    isSelected: Boolean = false,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Built once and applied only to btnInfo, ahead of its clip and padding, so the padded area is
    // the tap target.
    val clickModifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )

    val current by bundle.user.data.collectAsState()
    val serviceLevel = current?.vip ?: false
    val idValue = current?.let { it.id.toString() }
    // True only when the signed-in user's id, as a string, equals this card's userId. For example,
    // id 42 and userId "42" match. A null user gives a null idValue, which never equals the
    // non-null userId.
    val useRemote = idValue == userId

    ConstraintLayout(
        modifier = modifier
            .then(
                Modifier
                    .fillMaxWidth()
                    .height(95.dp)
                    .then(
                        when (isSelected) {
                            true -> Modifier.shadow(8.dp, RoundedCornerShape(12.dp))
                            else -> Modifier
                        }
                    )
                    .clip(RoundedCornerShape(12.dp))
                    .background(color = Color.White)
            )
    ) {

        // 创建约束引用
        val (textName, textVip, textPhone, textLocation, textUserId, btnInfo) = createRefs()

        Text(
            text = name,
            modifier = Modifier.constrainAs(textName) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)

                width = Dimension.wrapContent
                height = Dimension.wrapContent
            }.padding(
                start = 8.dp,
                top = 9.dp
            ),
            fontSize = 16.sp
        )

        // VIP 标识
        if (isVip) {
            Text(
                text = "VIP",
                color = MaterialTheme.colorScheme.onPrimary,
                modifier = Modifier.constrainAs(textVip) {
                    // Sits 8dp after the name and shares its bottom edge, so the label lines up
                    // with the name's baseline area whatever the name's length.
                    start.linkTo(textName.end, margin = 8.dp)
                    bottom.linkTo(textName.bottom)
                }
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 11.sp
            )
        }

        Text(
            text = phone,
            modifier = Modifier.constrainAs(textPhone) {
                // Spans from the name's start to the button's start, so a long phone string wraps
                // before it reaches the button.
                start.linkTo(textName.start)
                top.linkTo(textName.bottom)
                end.linkTo(btnInfo.start)
                width = Dimension.fillToConstraints // 文本可换行
                height = Dimension.wrapContent
            }.padding(
                start = 8.dp,
                end = 16.dp,
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp
        )

        Text(
            text = location,
            modifier = Modifier.constrainAs(textLocation) {
                start.linkTo(textName.start)
                top.linkTo(textPhone.bottom)
                end.linkTo(btnInfo.start)
                width = Dimension.fillToConstraints // 文本可换行
                height = Dimension.wrapContent
            }.padding(
                start = 8.dp,
                end = 16.dp,
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp
        )

        // Chained under the location line, so the card's content stacks as name, phone, location,
        // id. The fixed 95dp height can clip the id when the phone or location text wraps.
        userIdText(
            modifier = Modifier.constrainAs(textUserId) {
                start.linkTo(textName.start)
                top.linkTo(textLocation.bottom)
            }.padding(
                start = 8.dp
            ),
            userId = userId
        )

        Box(
            modifier = Modifier.constrainAs(btnInfo) {
                // Linking both top and bottom to the parent centers the button vertically, 10dp
                // from the right edge.
                end.linkTo(parent.end, margin = 10.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
                .then(clickModifier)
                .clip(RoundedCornerShape(5.dp))
                .background(color = MaterialTheme.colorScheme.primaryContainer)
                .padding(4.dp)
        ) {
            Text(
                text = if (useRemote && current?.vip == true) "已开通企业会员" else "开通企业会员",
                fontSize = 11.sp
            )
        }
    }
}

/**
 * A fresh UserIdClickAction for this userId and context is built on every recomposition and passed
 * to LabelButton as its click handler.
 */
@Composable
fun userIdText(modifier: Modifier = Modifier, userId: String) {

    val context = LocalContext.current

    val onClick = UserIdClickAction(context, userId)

    LabelButton(
        userId,
        onClick,
        Modifier.height(24.dp).then(modifier),
        contentPadding = PaddingValues(
            horizontal = 6.dp,
            vertical = 0.dp
        )
    ) {}
}

/**
 * Returns a new lambda on each recomposition, capturing the current context and snackbar
 * controller. Each call forwards its page index and string to the controller's open.
 */
@Composable
fun rememberLayoutScope(): (Int, String) -> Unit {
    val context = LocalContext.current
    val snackbarHostState = rememberSnackbarController()
    return { page, userId -> snackbarHostState.open(context, page, userId) }
}
