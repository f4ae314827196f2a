/*
 * Completes the business login once a token is obtained. The auth page is closed, the listener
 * detached, RESULT_OK reported and the activity finished only when loginWithToken returns
 * normally. An ApiException toasts its own message, any other exception toasts a generic one, and
 * in both cases the activity stays open.
 */
package app.login

import android.app.Activity
import android.widget.Toast
import network.ApiException
import com.seltania.lvxingzong.ui.activities.LoginActivity
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlin.jvm.internal.Ref

class TokenSuccessCoroutine(private val activity: LoginActivity, private val tokenHolder: Ref.ObjectRef<TokenRet?>) {
    suspend fun invoke() {
        try {
            // token 成功后继续完成业务登录
            activity.loginWithToken(tokenHolder.element?.token ?: "")
            activity.authHelper?.quitLoginPage()
            activity.authHelper?.setAuthListener(null)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } catch (e: ApiException) {
            Toast.makeText(activity.applicationContext, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(activity.applicationContext, "登录失败", Toast.LENGTH_SHORT).show()
        } finally {
            // Loading is hidden on every outcome because this runs in finally.
            activity.authHelper?.hideLoginLoading()
        }
    }
}
