/*
 * Handles one button that acts as login when isPro is 0 and as upgrade otherwise. The isLoggedIn
 * flag decides whether each branch does anything.
 */
package app.membership

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.seltania.lvxingzong.ui.activities.LoginActivity
import v4.ApiErrorFactory
import config.ApiConfig

/**
 * 升级 / 登录按钮点击处理器
 *
 * isPro 为 0 时处理登录按钮，其他值处理升级按钮。
 */
class UpdateOrLoginAction(
    private val context: Context,
    private val isPro: Int,
    private val isLoggedIn: Boolean
) : () -> Unit {

    override fun invoke() {
        // Any non-zero isPro, including negative values, takes the upgrade path.
        when (isPro) {
            0 -> onLoginClick()
            else -> onUpdateClick()
        }
    }

    /** 登录按钮：未登录时跳转 LoginActivity */
    private fun onLoginClick() {
        if (!isLoggedIn) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /** 升级按钮：isLoggedIn 为 true 时打开下载页，否则提示版本最新 */
    private fun onUpdateClick() {
        if (isLoggedIn) {
            // The application id is URL-encoded into the package_name query of the download page
            // on ApiConfig.baseUrl.
            val url = "${ApiConfig.baseUrl}/share/download?package_name=${java.net.URLEncoder.encode(com.seltania.lvxingzong.BuildConfig.APPLICATION_ID, "UTF-8")}"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            // When isLoggedIn is false, only the up-to-date toast is shown.
            ApiErrorFactory.instance().showToast("当前版本已经是最新")
        }
    }
}
