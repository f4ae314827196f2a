/*
 * Deletes the current user's account and reports the outcome. It raises the loading flag, deletes
 * the user through the view model, logs out, waits 500 ms and then shows a success dialog whose
 * confirm action does nothing. API failures are shown as a toast. Other exceptions are sent to
 * UMCrash and printed. The loading flag is cleared after any outcome.
 */
package app.ui.profile

import androidx.compose.runtime.MutableState
import network.ApiException
import app.dialog.ConfirmDialogState
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.MainApplication.Companion.showToast
import com.seltania.lvxingzong.ui.screens.user.UserViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.delay

/**
 * 用户注销协程
 */
class UnregisterUserCoroutine(
    private val viewModel: UserViewModel,
    private val callback: ConfirmDialogState?,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            loadingState.value = true
            viewModel.deleteUser()
            MainApplication.instance?.logout()
            // 延迟并显示结果
            delay(500L)
            callback?.show(
                title = "注销提示",
                message = "您的账号已经成功注销",
                onConfirm = AppCleanupAction.FIRST
            )
        } catch (e: ApiException) {
            // Falls back to "删除失效" when the exception carries no message.
            MainApplication.instance?.showToast(e.message ?: "删除失效")
        } catch (e: Exception) {
            UMCrash.generateCustomLog(e, "unregister_user")
            e.printStackTrace()
        } finally {
            loadingState.value = false
        }
    }
}
