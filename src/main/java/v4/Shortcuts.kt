/*
 * Opens fixed backend pages in WebViewActivity. It appends a path to Endpoints.baseUrl and passes
 * the result as the "url" extra.
 */
package v4

import android.content.Context
import android.content.Intent
import com.seltania.lvxingzong.ui.activities.WebViewActivity
import config.Endpoints

/** Opens the backend's web pages in WebViewActivity (SettingsLauncher 9/23, 18, 19, 14). */
object Shortcuts {
    /**
     * Returns the singleton, for callers that expect an instance getter.
     */
    @JvmStatic fun instance(): Shortcuts = this

    /** 常见问题: the service page the backend names (AppInfo.serviceUrl). */
    @JvmStatic fun openWebPage(context: Context) = open(context, "/customer-service")

    /** 用户协议 */
    @JvmStatic fun openOtherWebPage(context: Context) = open(context, "/protocol/user")

    /** 隐私政策 */
    @JvmStatic fun openExtraWebPage(context: Context) = open(context, "/protocol/privacy")

    /** Nothing is cached for the pages, so there is nothing to reset. */
    fun reset() {}

    /**
     * The URL is plain concatenation, for example a base of X and "/protocol/user" gives
     * X/protocol/user. A base ending in a slash therefore produces a double slash.
     */
    private fun open(context: Context, path: String) =
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", Endpoints.baseUrl + path))
}
