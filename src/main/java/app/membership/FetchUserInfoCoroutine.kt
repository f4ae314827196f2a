/*
 * Refreshes the current user through authViewModel.refresh, but only when shouldFetch was true at
 * construction. An ApiException shows its message in a short Toast; any other Exception is sent to
 * UMCrash under the tag get_user_info and printed, so no Exception escapes run.
 */
package app.membership

import android.content.Context
import android.widget.Toast
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.umeng.umcrash.UMCrash
import network.ApiException

/**
 * 获取最新的用户信息
 *
 * @property shouldFetch 是否需要获取
 * @property authViewModel 认证视图模型
 * @property context Android上下文
 */
class FetchUserInfoCoroutine(
    private val shouldFetch: Boolean,
    private val authViewModel: AuthViewModel,
    private val context: Context
) {
    /**
     * 执行用户信息获取
     *
     * 当shouldFetch为true时：
     * 1. 调用 authViewModel.refresh 获取最新用户信息
     *
     * 当shouldFetch为false时：
     * 1. 直接返回，不执行任何操作
     *
     */
    suspend fun run() {
        if (!shouldFetch) {
            return
        }

        try {
            authViewModel.refresh()
        } catch (e: ApiException) {
            // 接口数据，请求错误，提示
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // 其他错误，记录并打印错误日志
            UMCrash.generateCustomLog(e, "get_user_info")
            e.printStackTrace()
        }
    }
}
