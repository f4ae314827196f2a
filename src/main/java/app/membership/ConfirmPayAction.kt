/*
 * Turns a confirm-pay click into a server order and starts the payment flow for the selected
 * channel. It builds a ReqOrder from the view model's selected price and channel, creates the
 * order, and stores it in orderState. It then branches on platform and trade type. Alipay APP runs
 * AlipayRunnable on a new thread with the paymentLauncher Handler. WeChat APP calls
 * WechatPayApi.pay with a PaymentConfirmAction callback. Either NATIVE type puts the QR content
 * into qrCodeState and calls launchPayment with the transaction id. loadingState is raised on
 * entry and lowered once the dispatch or error handling finishes.
 */
package app.membership

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.data.api.ReqOrder
import com.seltania.lvxingzong.data.api.ResOrder
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.umeng.umcrash.UMCrash
import network.ApiException
import e3.AlipayRunnable
import app.dialog.ConfirmDialogState
import kotlinx.coroutines.CoroutineScope
import config.AppConfig
import kotlinx.coroutines.Job
import androidx.compose.ui.graphics.Color
import y8.WechatPayApi
import android.os.Handler

/**
 * 确认支付按钮处理器
 *
 * 按所选支付渠道创建订单，再分发到支付宝 / 微信的 APP 支付或扫码支付。
 */
class ConfirmPayAction(
    private val viewModel: MembershipCenterViewModel,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val orderState: MutableState<ResOrder?>,
    private val paymentLauncher: Handler,
    private val qrCodeState: MutableState<String>,
    private val scope: CoroutineScope,
    private val paymentState: MutableState<Job?>,
    private val isWhitelisted: Boolean,
    private val pricingState: ConfirmDialogState?,
    private val userId: Color,
    private val productId: Color,
    private val resultState: MutableState<Boolean>,
    private val authViewModel: AuthViewModel,
    private val continuation: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(receiverScope: CoroutineScope) {
        loadingState.value = true
        // A null selected channel returns before any order request is built.
        val channel = viewModel.selectedChannel.value ?: return

        try {
            // autoPay is always true, and payAppId always comes from AppConfig.wxAppId(), even for
            // Alipay channels.
            val reqOrder = ReqOrder(
                vipId = viewModel.selectedPriceId.longValue,
                autoPay = true,
                payPlatform = channel.platform,
                payTradeType = channel.tradeType,
                payAppId = AppConfig.wxAppId()
            )
            // If order creation throws, orderState keeps its previous value and no payment branch
            // runs.
            val order = viewModel.createOrder(reqOrder)
            orderState.value = order

            // 根据渠道分发到对应支付方式
            when {
                // The when has no else branch, so any other platform and trade type pair leaves
                // only the stored order.
                channel.platform == "alipay" && channel.tradeType == "APP" ->
                    Thread(AlipayRunnable(1, context, order, paymentLauncher)).start()

                channel.platform == "alipay" && channel.tradeType == "NATIVE" -> {
                    // If the Alipay native info or its QR content is null, !! throws
                    // NullPointerException. That goes to the generic catch and is logged, not
                    // shown as a toast.
                    qrCodeState.value = order.payInfo.alipay!!.native!!.qrCodeContent
                    launchPayment(scope, paymentState, viewModel, isWhitelisted, pricingState, userId, productId, resultState, authViewModel, continuation, context, qrCodeState, order.transactionId)
                }

                channel.platform == "wechat" && channel.tradeType == "APP" -> {
                    val pw = order.payInfo.wechat!!.app!!
                    // PaymentConfirmAction gets the whole order plus the same shared states that
                    // launchPayment receives, so the APP callback and the QR branches reach the
                    // same result handling.
                    WechatPayApi.pay(pw.appId, pw.partnerId, pw.packageValue, pw.nonceStr, pw.timeStamp, pw.sign, pw.prepayId,
                        PaymentConfirmAction(order, scope, paymentState, viewModel, isWhitelisted, pricingState, userId, productId, resultState, authViewModel, continuation, context, qrCodeState))
                }

                channel.platform == "wechat" && channel.tradeType == "NATIVE" -> {
                    qrCodeState.value = order.payInfo.wechat!!.native!!.qrCodeContent
                    launchPayment(scope, paymentState, viewModel, isWhitelisted, pricingState, userId, productId, resultState, authViewModel, continuation, context, qrCodeState, order.transactionId)
                }
            }
        } catch (e: ApiException) {
            // Only ApiException messages reach the user; every other failure is logged silently.
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            UMCrash.generateCustomLog(e, "confirm_pay")
            e.printStackTrace()
        }
        loadingState.value = false
    }
}
