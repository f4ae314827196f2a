/*
 * Sends a verification code through the view model for the number from phoneSource, then launches
 * ResendEnableCoroutine in the given scope. As a result, resultState becomes true after the
 * cooldown without run waiting for it. Failures are shown as toasts.
 */
package app.login2

import android.content.Context
import android.widget.Toast
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.ApiException
import androidx.compose.runtime.MutableState

// 发送验证码，成功后启动 2 分钟的重新发送冷却
class SendVerifyCodeCoroutine(
    private val mode: Int,
    private val viewModel: AuthViewModel,
    private val phoneSource: TextState,
    private val scope: CoroutineScope,
    private val context: Context,
    private val resultState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            val phone = phoneSource.phoneNumber()
            // Mode 1 calls requestCode and any other value calls submitCode; if either throws, the
            // cooldown launch is skipped and resultState is left unchanged.
            when (mode) {
                1 -> viewModel.requestCode(phone)
                else -> {
                    viewModel.submitCode(phone)
                }
            }
            // 重新开启新协程，开始倒计时
            scope.launch { ResendEnableCoroutine(resultState).run() }
        } catch (e: ApiException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Only non-API exceptions get a custom crash log under the get_verify_code tag.
            UMCrash.generateCustomLog(e, "get_verify_code")
            Toast.makeText(context, "获取验证码失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }
}
