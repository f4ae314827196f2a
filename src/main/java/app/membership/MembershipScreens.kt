/*
 * Builds a membership center page in Jetpack Compose: a top bar, a user header, a selectable price
 * list and a purchase area, plus the dialogs that drive a payment. FriendLocationSection is the
 * page root; it starts the user-info and membership refresh coroutines and composes UserHeader,
 * PriceList and MembershipContent, which places PaymentSection after its Column. State shared
 * across sections lives in MembershipCenterViewModel: selectedPriceId gates the buy button and its
 * paying flag opens the channel dialog. PaymentSection keeps its own state for the current order,
 * the QR payment URL and the polling Job; a main-looper Handler calls launchPayment to start
 * polling, and an effect cancels polling once both paying flags and the URL are cleared.
 */
package app.membership

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.rememberLoginState
import app.dialog.ButtonItem
import app.dialog.ConfirmDialogState
import app.dialog.DialogRequest
import app.auth.StoreBundle
import local.LocalConfirmDialogState
import app.util.rememberQrCodeBitmap
import app.util.rememberStoreBundle
import app.widget.UnlockDialog
import app.widget.rememberUnlockDialogState
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResOrder
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

const val NoFlags = 0
/**
 * Name color used in UserHeader when the user is a VIP.
 */
val VipColor = Color(0xFFFFA93A)

// 购买按钮、会员协议以及支付区域
@Composable
fun MembershipContent(
    viewModel: MembershipCenterViewModel = hiltViewModel(),
    storeBundle: StoreBundle = rememberStoreBundle(),
    onPaymentResult: () -> Unit = {}
) {
    // Captured during composition so the link tap handler below can show a Toast.
    val context = LocalContext.current
    // collectAsState recomposes this section on every userInfo emission; a null value counts as
    // neither VIP nor permanent in every check below.
    val userInfoState = storeBundle.userStore.userInfo.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The click only raises the view model's paying flag; PaymentSection observes that flag
        // and opens the channel dialog, so no order is created here.
        Button(
            onClick = {
                viewModel.paying.value = true
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            // 已选择套餐且不是永久会员时才可购买
            enabled = viewModel.selectedPriceId.longValue.toInt() > 0 && userInfoState.value?.vipForever != true,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonColors(
                containerColor = MaterialTheme.colorScheme.primary,
                contentColor = Color.White,
                disabledContainerColor = MaterialTheme.colorScheme.primary,
                disabledContentColor = Color.White,
            )
        ) {
            // The label depends only on the vip flag: renewal wording for a current VIP, opening
            // wording for everyone else, including when userInfo is null.
            Text(
                text = if (userInfoState.value?.vip == true) "立即续费" else "立即开通",
            )
        }

        // The agreement line is left out for permanent members, whose buy button is also disabled.
        if (userInfoState.value?.vipForever != true) {
            Spacer(modifier = Modifier.height(8.dp))
            val textColor = MaterialTheme.colorScheme.onSurface
            val linkColor = MaterialTheme.colorScheme.error
            // Two styled spans are built: the lead-in text in onSurface and the bracketed
            // agreement title in the error color, both at 12 sp.
            val annotatedText = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = textColor,
                        fontSize = 12.sp
                    )
                ) {
                    append("购买前请阅读")
                }
                withStyle(
                    style = SpanStyle(
                        color = linkColor,
                        fontSize = 12.sp
                    )
                ) {
                    // This annotation is never popped, so it covers everything appended after it;
                    // here that is only the bracketed title, so taps on the lead-in text find no
                    // annotation.
                    pushStringAnnotation(tag = "link", annotation = "link")
                    append("《会员服务协议》")
                }
            }
            // onClick gets the tapped character offset; querying the "link" tag over [offset,
            // offset] yields an annotation only when the tap lands on the title, and then just a
            // Toast is shown.
            ClickableText(
                text = annotatedText,
                onClick = { offset ->
                    annotatedText.getStringAnnotations(tag = "link", start = offset, end = offset)
                        .firstOrNull()?.let {
                            Toast.makeText(context, "跳转超链接", Toast.LENGTH_SHORT).show()
                        }
                }
            )
        }
        // The Box has no content, so its height comes only from the navigation-bar inset, which
        // keeps the Column's bottom clear of that bar.
        Box(Modifier.background(Color.White).navigationBarsPadding())
    }

    // PaymentSection is a sibling of the Column, but it emits only Dialog windows or nothing, so
    // where it sits does not change this layout.
    PaymentSection(
        onPaymentResult = onPaymentResult
    )
}

// ===================== UserHeader =====================
@Composable
fun UserHeader(
    viewModel: MembershipCenterViewModel = hiltViewModel(),
    storeBundle: StoreBundle = rememberStoreBundle()
) {
    // Same user store flow as MembershipContent; null userInfo shows the fallback name and the
    // non-VIP subtitle.
    val userInfoState = storeBundle.userStore.userInfo.collectAsState()
    val isLoggedIn = rememberLoginState()
    val context = LocalContext.current

    // The clickable is enabled only while logged out, so a tap there shows the login toast; once
    // logged in, the header ignores taps. indication = null removes the ripple.
    Box(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = !isLoggedIn
            ) {
                showToast(context, "请先登录")
            }
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .height(80.dp)
        ) {
            Image(
                painter = painterResource(R.mipmap.icon_user_me),
                contentDescription = "",
                modifier = Modifier.size(60.dp)
            )
            // weight(1f) gives the text column all the row width left after the 60 dp avatar.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 10.dp),
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The fallback name applies when userInfo or its name is null; the name is
                    // drawn in VipColor only for VIP users.
                    val name = userInfoState.value?.name ?: "未登录用户"
                    val color = if (userInfoState.value?.vip == true) VipColor else MaterialTheme.colorScheme.onSurface
                    Text(
                        text = name,
                        color = color,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 25.sp
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // The tag image appears only for VIP users; the 5 dp spacer before it is
                    // always present.
                    if (userInfoState.value?.vip == true) {
                        Image(
                            painter = painterResource(R.drawable.vip_tag),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
                // For a VIP the subtitle is the end time plus a renewal prompt, which is dropped
                // when vipForever is true, leaving a trailing space; the !! reads follow the vip
                // == true check in the same expression. Non-VIP users get the promotional line.
                Text(
                    text = if (userInfoState.value?.vip == true) {
                        "VIP到期时间: " + userInfoState.value!!.vipEndTime + " " + (if (userInfoState.value!!.vipForever) "" else "，请尽快续费")
                    } else {
                        "开通会员，解锁多种特权"
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Page root: runs the two startup coroutines, renders the scaffold with its top bar and scrolling
 * body, and hosts the unlock dialog for the top-bar action.
 */
@Composable
fun FriendLocationSection(
    viewModel: MembershipCenterViewModel = hiltViewModel(),
    storeBundle: StoreBundle = rememberStoreBundle(),
    authViewModel: AuthViewModel = hiltViewModel()
) {
    val userInfoState = storeBundle.userStore.userInfo.collectAsState()
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val dialogState = rememberUnlockDialogState()
    val isShowDialog = remember { mutableStateOf(false) }
    val showNoDataDialog = remember { mutableStateOf(false) }
    val isLoggedIn = rememberLoginState()

    // Keyed on isLoggedIn, so a login or logout cancels the running fetch and starts a new one
    // with the new flag.
    LaunchedEffect(key1 = isLoggedIn) {
        FetchUserInfoCoroutine(isLoggedIn, authViewModel, context).run()
    }
    // The Unit key runs the refresh once when this composable enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        MembershipRefreshCoroutine(viewModel, context).run()
    }

    MembershipScaffold(
        Modifier.background(Color.White),
        {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "会员中心",
                    modifier = Modifier.weight(1f),
                    fontSize = 18.sp
                )
                Text(
                    text = "好友位置",
                    modifier = Modifier.clickable {
                        // Order matters: the login check comes first, so a logged-out user never
                        // reaches the VIP branch; VIPs set isShowDialog directly, everyone else
                        // gets the unlock dialog.
                        when {
                            !isLoggedIn -> showToast(context, "请先登录")
                            userInfoState.value?.vip == true -> isShowDialog.value = true
                            else -> dialogState.show()
                        }
                    }
                )
            }
        },
        {
            // One verticalScroll Column holds header, prices and purchase area so they scroll as
            // one; the payment dialogs are separate windows and do not scroll with it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // Each child resolves its own hiltViewModel() default; within the same
                // ViewModelStoreOwner, Hilt returns one MembershipCenterViewModel instance, which
                // is how a selection made in PriceList reaches MembershipContent's buy button.
                UserHeader()
                PriceList()
                MembershipContent()
            }
        }
    )

    // Remembered without keys, so the button list is built once; its single entry closes the
    // unlock dialog and sets isShowDialog.
    val listDialog = remember {
        mutableListOf(
            DialogRequest().apply {
                this.message = "立刻解锁"
                this.callback = {
                    dialogState.dismiss()
                    isShowDialog.value = true
                }
            }
        )
    }
    // Keyed on dialogState, so the lambda is rebuilt only when a different dialog state object is
    // remembered.
    val onDismiss = remember(dialogState) {
        {
            dialogState.dismiss()
            isShowDialog.value = false
        }
    }

    // The only button offered is the one entry from listDialog; onDismiss both closes the dialog
    // and clears isShowDialog.
    UnlockDialog(
        dialogState,
        onDismiss,
        {},
        "获取好友的位置权限",
        "解锁立即获得",
        buttons = listDialog
    )
}

/**
 * Owns the payment dialogs and the polling job; which dialog shows is chosen from the QR URL, the
 * view model's paying flag and the local paying flag.
 */
@Composable
fun PaymentSection(
    viewModel: MembershipCenterViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel(),
    onPaymentResult: () -> Unit = {}
) {
    // Null when no ConfirmDialogState is provided; showPaymentResultDialog then shows nothing
    // because it calls show through a safe call.
    val dialogHost: ConfirmDialogState? = LocalConfirmDialogState.current
    val context = LocalContext.current
    // Jobs launched here, including the polling job, are cancelled when PaymentSection leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // Read by the Handler; while it is null, incoming handler messages are dropped.
    val currentOrderInfo = remember { mutableStateOf<ResOrder?>(null) }
    // An empty string means no QR payment is pending; any non-empty URL shows the QR dialog ahead
    // of every other dialog.
    val currentPaymentUrl = remember { mutableStateOf("") }
    println("currentOrderInfo " + currentOrderInfo.value)
    // Channel key to a map of payment mode ("APP" or "NATIVE") to icon resource; remembered so it
    // is built once.
    val paymentChannels = remember {
        mapOf(
            "alipay" to mapOf("APP" to R.mipmap.ali, "NATIVE" to R.mipmap.ali_scan),
            "wechat" to mapOf("APP" to R.mipmap.wx, "NATIVE" to R.mipmap.wx_scan)
        )
    }
    val showSuccessDialog = remember { mutableStateOf(false) }
    // Separate from viewModel.paying: this local flag shows the waiting dialog only when neither
    // the QR URL nor the view model flag selects another dialog.
    val paying = remember { mutableStateOf(false) }
    // True while an order is being created; the channel sheet's button is disabled meanwhile.
    val orderLoading = remember { mutableStateOf(false) }
    val initialColor = MaterialTheme.colorScheme.primary
    val destinationColor = MaterialTheme.colorScheme.error
    val isLoggedIn = rememberLoginState()
    // Holds the one active polling coroutine; launchPayment replaces it and the effect below
    // clears it.
    val pollingJob = remember { mutableStateOf<Job?>(null) }

    // Reruns whenever any of the three keys changes but cancels only when all three are clear;
    // closing the QR dialog clears all three in one click, which ends polling.
    LaunchedEffect(paying.value, viewModel.paying.value, currentPaymentUrl.value) {
        // 支付流程全部结束后停止轮询
        if (!paying.value && !viewModel.paying.value && currentPaymentUrl.value.isEmpty()) {
            pollingJob.value?.cancel()
            pollingJob.value = null
        }
    }

    // 主线程接收支付 SDK 回调后开始查询订单状态
    val paymentResultHandler = remember {
        // A main-looper Handler runs handleMessage on the main thread, where Compose state is
        // written and coroutineScope is launched into.
        val mainLooper = Looper.getMainLooper()
        object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                // The Message contents are never read; only its arrival matters, and only once an
                // order exists.
                val orderInfo = currentOrderInfo.value ?: return
                // The order's transactionId is passed as the orderId that polling queries.
                launchPayment(
                    coroutineScope,
                    pollingJob,
                    viewModel,
                    isLoggedIn,
                    dialogHost,
                    initialColor,
                    destinationColor,
                    paying,
                    authViewModel,
                    onPaymentResult,
                    context,
                    currentPaymentUrl,
                    orderInfo.transactionId
                )
            }
        }
    }

    DisposableEffect(Unit) {
        onDispose { }
    }

    // Branch order: QR URL first, then viewModel.paying, then local paying, so at most one dialog
    // shows; with a URL set and viewModel.paying still true, only the QR dialog appears.
    if (currentPaymentUrl.value.length > 0) {
        val bitmap: Bitmap = rememberQrCodeBitmap(currentPaymentUrl.value)

        // onDismissRequest does nothing, so back presses and outside taps keep the QR dialog open;
        // only the close text ends it.
        Dialog(
            onDismissRequest = {},
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = "支付二维码",
                    modifier = Modifier.size(140.dp)
                )
                Text(
                    text = "关闭",
                    modifier = Modifier.clickable {
                        // Clearing the URL and both paying flags together hides this dialog and
                        // lets the effect above cancel polling.
                        currentPaymentUrl.value = ""
                        paying.value = false
                        viewModel.paying.value = false
                    }
                )
            }
        }
    } else if (viewModel.paying.value) {
        // Dismissing resets viewModel.paying and showSuccessDialog but leaves local paying alone,
        // so if that flag is true the waiting dialog appears next.
        Dialog(
            onDismissRequest = {
                viewModel.paying.value = false
                showSuccessDialog.value = false
            },
            properties = DialogProperties(),
        ) {
            // The channel sheet: the loaded channels, the chosen one, and the order button (ConfirmPayAction).
            MembershipPageContent(
                viewModel, orderLoading, paymentChannels, coroutineScope, context, currentOrderInfo, paymentResultHandler,
                currentPaymentUrl, pollingJob, isLoggedIn, dialogHost, initialColor, destinationColor, paying, authViewModel,
                onPaymentResult
            )
        }
    } else if (paying.value) {
        // Not dismissable: it stays until paying becomes false.
        Dialog(
            onDismissRequest = {},
        ) {
            Box(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(16.dp))
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("支付状态监听中...", color = Color.Black)
            }
        }
    }
}

@Composable
fun PriceList(
    viewModel: MembershipCenterViewModel = hiltViewModel(),
) {
    // Reading .value and longValue during composition subscribes this list to both, so a new price
    // list or selection recomposes it.
    val pices = viewModel.vipPrices.value
    val selectedId = viewModel.selectedPriceId.longValue
    println("selectedPricesId ${selectedId}")
    // ========== 套餐列表 ==========
    Column(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 0.dp)
    ) {
        // The spacer is added before every item except the first, so gaps appear only between
        // cards.
        pices.forEachIndexed { index, pice ->

            val isSelected = pice.id == selectedId
            // 行之间的间隔
            if (index != 0) {
                Spacer(modifier = Modifier.height(10.dp))
            }
            // The selected card gets a 2 dp primary border; others get a 1 dp border at 10%
            // onSurface.
            val borderColor = if (isSelected) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
            }

            // The border is drawn before clip and the white background, so it stays visible around
            // the rounded card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = if (isSelected) 2.dp else 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Selection is stored as the plan's Long id; the buy button converts it to
                        // Int and requires a value above zero.
                        viewModel.selectedPriceId.longValue = pice.id
                    }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = pice.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 24.sp
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = pice.salePrice,
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 28.sp
                        )
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            text = pice.discountTips,
                            modifier = Modifier.offset(y = 2.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 20.sp
                        )
                    }
                }
                // 右侧的促销标签
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .offset(x = (-10).dp)
                        .height(26.dp)
                        .clip(RoundedCornerShape(99.dp))
                        .border(1.dp, MaterialTheme.colorScheme.primary, RoundedCornerShape(99.dp))
                ) {
                    // The pill is overlaid on the card's right end inside the same Box rather than
                    // placed beside the text, so it does not narrow the text column.
                    Text(
                        text = pice.promotionTips,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 12.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 10.sp,
                        lineHeight = 10.sp
                    )
                }
            }
        }
    }
}

// 取消旧的轮询任务并开始查询订单支付状态
fun launchPayment(
    coroutineScope: CoroutineScope,
    pollingJob: MutableState<Job?>,
    viewModel: MembershipCenterViewModel,
    isLoggedIn: Boolean,
    dialogHost: ConfirmDialogState?,
    initialColor: Color,
    destinationColor: Color,
    paying: MutableState<Boolean>,
    authViewModel: AuthViewModel,
    onPaymentResult: () -> Unit,
    context: Context,
    currentPaymentUrl: MutableState<String>,
    orderId: String
) {
    // Coroutine cancellation is cooperative: the old job stops at its next suspension point, while
    // the new job is started in the same composition-bound scope.
    pollingJob.value?.cancel()
    // Only one polling loop per screen: any earlier job is cancelled before the new one starts. So
    // a second call for the same order, from the SDK handler and from ConfirmPayAction,
    // restarts polling instead of running two loops.
    pollingJob.value = coroutineScope.launch {
        // PaymentPollingCoroutine queries the order every 2 s until it ends: paid, failed, given up
        // (APP payments, after about 20 s), or cancelled when the QR dialog closes.
        PaymentPollingCoroutine(
            viewModel, orderId, isLoggedIn, coroutineScope, dialogHost, initialColor, destinationColor, paying,
            authViewModel, onPaymentResult, context, currentPaymentUrl
        )
    }
}

/**
 * The message argument is shown only to logged-in users; a logged-out user always sees the fixed
 * login prompt instead.
 */
fun showPaymentResultDialog(
    dialogHost: ConfirmDialogState?,
    isLoggedIn: Boolean,
    startButtonColor: Color,
    context: Context,
    onPaymentResult: () -> Unit,
    message: String
) {
    // With a null dialogHost, nothing is shown and onPaymentResult is never invoked.
    dialogHost?.show(
        title = "提示",
        message = if (isLoggedIn) message else {
            "支付成功，登录即可享受多重特权"
        },
        buttons = listOf(
            ButtonItem(
                text = if (isLoggedIn) "我知道了" else "去登录",
                color = startButtonColor,
            )
        ),
        onClick = {
            if (isLoggedIn) {
                // Only a logged-in user's button press reaches onPaymentResult; a logged-out press
                // only shows the login toast.
                onPaymentResult()
            } else {
                showToast(context, "请先登录")
            }
        }
    )
}

fun showToast(context: Context, message: String) {
    // Toast.makeText needs a Looper thread; every call in this document comes from composition or
    // click handlers on the main thread.
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The page frame: [topBar] above [content], inside the system bars. */
@Composable
private fun MembershipScaffold(modifier: Modifier, topBar: @Composable () -> Unit, content: @Composable () -> Unit) {
    // The Scaffold's inner padding is applied to the content Box so the content is laid out below
    // the top bar.
    Scaffold(modifier = modifier, topBar = topBar) { padding: PaddingValues ->
        Box(modifier = Modifier.padding(padding)) { content() }
    }
}
