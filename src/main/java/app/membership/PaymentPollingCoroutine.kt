/*
 * Polls the payment result for one order every two seconds until it reaches a final state or too
 * many passes go by, then shows the matching dialog or toast. payingState stays true for the whole
 * loop, and any exit by break resets it and clears statusMessageState. A success may also refresh
 * auth in a coroutine launched on scope, which is not awaited.
 */
package app.membership

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import app.dialog.ConfirmDialogState
import app.dialog.ButtonItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun PaymentPollingCoroutine(
    viewModel: MembershipCenterViewModel,
    orderId: String,
    showSuccessDialog: Boolean,
    scope: CoroutineScope,
    dialogHost: ConfirmDialogState?,
    startButtonColor: Color,
    closeButtonColor: Color,
    payingState: MutableState<Boolean>,
    authViewModel: AuthViewModel,
    onPaymentResult: () -> Unit,
    context: Context,
    statusMessageState: MutableState<String>
) {
    payingState.value = true
    viewModel.pendingState.value = false
    var retryCount = 0

    // 每 2 秒查询一次支付结果
    while (true) {
        try {
            // An exception from the query is swallowed and handled like a pending result.
            val txResult = viewModel.queryPaymentResult(orderId)

            // order.state 为 0 时继续轮询
            // orderState: >=4 开通成功，-1 支付失败，1 继续等待，其他值按延迟开通处理
            if (txResult.order.state.toInt() != 0) {
                val orderState = txResult.orderState
                if (orderState.toInt() >= 4) {
                    // With showSuccessDialog true, the auth refresh runs alongside the dialog, and
                    // the dialog's button calls onPaymentResult. Otherwise showPaymentResultDialog
                    // reports the success.
                    if (showSuccessDialog) {
                        scope.launch {
                            AuthRefreshCoroutine(authViewModel)
                        }
                        dialogHost?.show(
                            title = "提示",
                            message = "开通会员成功",
                            buttons = listOf(ButtonItem("开始使用", startButtonColor)),
                            onClick = { onPaymentResult() }
                        )
                        break
                    }
                    showPaymentResultDialog(dialogHost, showSuccessDialog, startButtonColor, context, onPaymentResult, "开通会员成功")
                    break
                }
                if (orderState.toInt() == -1) {
                    dialogHost?.show(
                        title = "提示",
                        message = "支付失败",
                        buttons = listOf(ButtonItem("关闭", closeButtonColor)),
                        onClick = {}
                    )
                    break
                }
                // Any orderState that is not 1, not -1 and below 4, for example 2 or 3, is
                // reported as paid with activation possibly delayed. A state of 1 falls through
                // and keeps polling.
                if (orderState.toInt() != 1) {
                    showPaymentResultDialog(
                        dialogHost, showSuccessDialog, startButtonColor, context, onPaymentResult,
                        "支付成功，开通会员可能会有延迟，请耐心等待"
                    )
                    break
                }
            }
        } catch (_: Exception) {}
        // The loop stops only when statusMessageState has no text. With no text, the 11th
        // non-final pass ends it: after 11 queries and 10 waits of 2 seconds, about 20 seconds
        // plus query time. Otherwise there is no limit.
        retryCount++
        if (statusMessageState.value == "" && retryCount > 10) {
            showToast(context, "获取支付结果失败...")
            break
        }
        delay(2000)
    }

    payingState.value = false
    statusMessageState.value = ""
}
