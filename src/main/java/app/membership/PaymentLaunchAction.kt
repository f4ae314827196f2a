/*
 * Holds every value one payment confirmation needs and, each time it is invoked, starts a new
 * coroutine in scope that runs ConfirmPayAction with those values. Invoking it returns at once;
 * the payment work runs inside the launched coroutine.
 */
package app.membership

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import androidx.compose.ui.graphics.Color
import com.seltania.lvxingzong.data.api.ResOrder
import android.os.Handler

/**
 * Callback that starts ConfirmPayAction in scope. All constructor values go to the block
 * unchanged, and scope is passed both to launch and into the block.
 */
class PaymentLaunchAction(
    private val scope: CoroutineScope,
    private val viewModel: MembershipCenterViewModel,
    private val context: Context,
    private val payState: MutableState<Boolean>,
    private val channelState: MutableState<ResOrder?>,
    private val launcher: Handler,
    private val loadingState: MutableState<String>,
    private val errorState: MutableState<Job?>,
    private val flag: Boolean,
    private val repository: ConfirmDialogState?,
    private val delayMillis: Color,
    private val durationMillis: Color,
    private val resultState: MutableState<Boolean>,
    private val authViewModel: AuthViewModel,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // Arguments are positional, and scope sits seventh, between loadingState and errorState,
        // unlike its first place in this constructor, so any reordering must follow
        // ConfirmPayAction's parameter list. launch is called with its default context and start
        // mode, so the block starts under scope's own context, and a failure thrown inside it goes
        // to scope's job and exception handler.
        scope.launch(
            block = ConfirmPayAction(
                viewModel,
                context,
                payState,
                channelState,
                launcher,
                loadingState,
                scope,
                errorState,
                flag,
                repository,
                delayMillis,
                durationMillis,
                resultState,
                authViewModel,
                onDone
            )
        )
    }
}
