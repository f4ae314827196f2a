/*
 * Two-step account-deletion action whose kind is fixed by the public constructor used. Kind 1
 * shows a confirmation dialog. Its confirm action is a kind 0 instance sharing the same scope,
 * view model, dialog state and loading flag. Kind 0 launches UnregisterUserCoroutine in that
 * scope. When the dialog state is null, kind 1 does nothing.
 */
package app.ui.profile

import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 注销确认操作
 * @param kind 0=启动注销协程, 1=显示注销确认对话框
 */
class UnregisterConfirmAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewModel: UserViewModel,
    private val callback: ConfirmDialogState?,
    private val loadingState: MutableState<Boolean>
) : Function0<Unit> {
    constructor(
        scope: CoroutineScope,
        viewModel: UserViewModel,
        callback: ConfirmDialogState?,
        loadingState: MutableState<Boolean>
    ) : this(0, scope, viewModel, callback, loadingState)

    /**
     * Differs from the other constructor only in argument order, and that order is what selects
     * kind 1 instead of kind 0.
     */
    constructor(
        callback: ConfirmDialogState?,
        scope: CoroutineScope,
        viewModel: UserViewModel,
        loadingState: MutableState<Boolean>
    ) : this(1, scope, viewModel, callback, loadingState)

    override fun invoke() {
        when (kind) {
            0 -> scope.launch { UnregisterUserCoroutine(viewModel, callback, loadingState).run() }
            else -> callback?.show(
                title = "注销提示",
                message = "注销将删除用户的会员权限和数据",
                onConfirm = UnregisterConfirmAction(scope, viewModel, callback, loadingState)
            )
        }
    }
}
