/*
 * Packs everything needed to pay for one order into a (Boolean) -> Unit, so it can be passed
 * wherever such a callback is expected. Invoking it with true forwards all the held state to
 * launchPayment, together with the order's transactionId.
 */
package app.membership

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.seltania.lvxingzong.data.api.ResOrder
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import app.dialog.ConfirmDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PaymentConfirmAction(
    private val order: ResOrder,
    private val scope: CoroutineScope,
    private val payingState: MutableState<Job?>,
    private val viewModel: MembershipCenterViewModel,
    private val showSuccessDialog: Boolean,
    private val dialogHost: ConfirmDialogState?,
    private val startButtonColor: Color,
    private val closeButtonColor: Color,
    private val statusMessageState: MutableState<Boolean>,
    private val authViewModel: AuthViewModel,
    private val onPaymentResult: () -> Unit,
    private val context: Context,
    private val pendingState: MutableState<String>
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // Nothing happens for false. The arguments are passed by position, so their order must
        // match launchPayment's parameter list.
        if (confirmed) {
            launchPayment(
                scope, payingState, viewModel, showSuccessDialog, dialogHost, startButtonColor, closeButtonColor,
                statusMessageState, authViewModel, onPaymentResult, context, pendingState, order.transactionId
            )
        }
    }
}
