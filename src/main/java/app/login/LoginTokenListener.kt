/*
 * Handles one-key-login token callbacks for LoginActivity. A failure hides loading, may show a
 * toast, closes the auth page, detaches the listener and clears loginStarted. A success with code
 * 600000 hands the parsed result to TokenSuccessCoroutine on the main dispatcher.
 */
package app.login

import android.util.Log
import android.widget.Toast
import com.seltania.lvxingzong.ui.activities.LoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LoginTokenListener(private val activity: LoginActivity) : TokenResultListener {
    override fun onTokenFailed(s: String) {
        Log.e(activity.logTag, "获取token失败：" + s)
        // token 失败时隐藏加载
        activity.authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(s)
            // Codes 700000 and 700001 skip the toast; any other code, or a null parse result,
            // shows it.
            if ("700000" != tokenRet?.code && "700001" != tokenRet?.code) {
                Toast.makeText(
                    activity.applicationContext, "一键登录失败，请使用手机号登录。" + tokenRet?.msg,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.authHelper?.quitLoginPage()
        activity.authHelper?.setAuthListener(null)
        activity.loginStarted = false
    }

    override fun onTokenSuccess(s: String) {
        var tokenRet = Ref.ObjectRef<TokenRet?>()
        try {
            tokenRet.element = TokenRet.fromJson(s)
            // If parsing yields null, this cast throws and the catch absorbs it, so only
            // loginStarted is reset.
            if ("600001" == (tokenRet.element as TokenRet).code) {
                Log.i(activity.logTag, "唤起授权页成功：$s")
            }
            if ("600000" == tokenRet.element?.code) {
                // 获取 token 后在主线程完成业务登录
                Log.i(activity.logTag, "获取token成功：$s")
                CoroutineScope(Dispatchers.Main).launch {
                    TokenSuccessCoroutine(activity, tokenRet).invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is cleared as soon as the callback returns, before the launched login finishes.
        activity.loginStarted = false
    }
}
