/*
 * Shows LoginScreen through startSpecAnimation and then starts one-key phone number login straight
 * away. startOneKeyLogin reads the SDK secret from application metadata and hands a
 * LoginTokenListener to PhoneNumberAuthHelper. It then configures the authorization page and
 * requests a login token. loginWithToken is the step that passes a token on to
 * AuthRepositoryImpl.loginByOneVerify, and because it suspends it has to be called from a
 * coroutine.
 */
package com.seltania.lvxingzong.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import composing.ConfigOptions
import network.ApiException
import app.auth.AuthRepositoryImpl
import app.login.BaseStyledActivity
import app.login.LoginScreen
import app.login.LoginTokenListener
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.ui.share.AuthViewModel
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import config.ApiConfig
import util.orDefault
import v4.ApiErrorFactory

class LoginActivity : BaseStyledActivity() {

    /**
     * The view model is created lazily on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    val viewModel: AuthViewModel by viewModels()
    lateinit var authListener: LoginTokenListener
    var authHelper: PhoneNumberAuthHelper? = null
    val logTag = "LoginActivity"
    /**
     * This flag is set once and never cleared here, so startOneKeyLogin runs its setup at most
     * once per activity instance.
     */
    var loginStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen: @Composable () -> Unit = { LoginScreen(this) }
        startSpecAnimation(ConfigOptions(screen, true, -1675499273))
        startOneKeyLogin()
    }

    fun startOneKeyLogin() {
        if (loginStarted) return
        loginStarted = true

        // A missing metadata bundle or a missing onekey_auth_secret key makes this null.
        val secretString = ApiErrorFactory.getMetaData(MainApplication.instance)?.getString("onekey_auth_secret")
        val secretInfo = orDefault("", secretString)
        // The secret itself is never written to the log
        Log.i(logTag, "secretInfo：" + if (secretInfo.isEmpty()) "" else "***")

        // The listener is built before either getInstance call, so both calls receive the same
        // object, and reading it before this line throws because it is lateinit.
        authListener = LoginTokenListener(this)
        authHelper = PhoneNumberAuthHelper.getInstance(this, authListener)?.apply {
            reporter?.setLoggerEnable(true)
        }
        authHelper?.setAuthSDKInfo(secretInfo)

        // authHelper is replaced by the instance fetched with applicationContext, and every later
        // call, including the availability check, goes to that instance.
        authHelper = PhoneNumberAuthHelper.getInstance(applicationContext, authListener)
        authHelper?.checkEnvAvailable()

        // Both privacy links are built from ApiConfig.webBaseUrl, so they follow whatever web host
        // that config names.
        authHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", "${ApiConfig.webBaseUrl}/protocol/user")
                .setAppPrivacyTwo("《隐私政策》", "${ApiConfig.webBaseUrl}/protocol/privacy")
                .setPrivacyConectTexts(arrayOf("、", "和"))
                .setPrivacyOperatorIndex(2)
                .setPrivacyState(true)
                .setSwitchAccHidden(false)
                .setSwitchAccText("使用验证码登录")
                .setLightColor(true)
                .setNavHidden(true)
                .setStatusBarHidden(false)
                .setNavReturnHidden(false)
                .setNavText("一键登录")
                .setNavTextColor(Color.parseColor("#000000"))
                .setNavColor(Color.parseColor("#FFFFFF"))
                .setLogoImgPath("login_logo")
                .setLogoOffsetY(50)
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnTextSizeDp(16)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAuthPageActIn("no_ani", "no_ani")
                .setAuthPageActOut("no_ani", "no_ani")
                .setProtocolAction("com.seltania.lvxingzong.webview")
                .create()
        )

        authHelper?.keepAuthPageLandscapeFullSreen(true)
        authHelper?.keepAllPageHideNavigationBar()
        authHelper?.expandAuthPageCheckedScope(true)
        // The !! throws if getInstance returned null, and 5000 is the timeout argument of the
        // token request, whose outcome is reported to the listener given to getInstance.
        authHelper!!.getLoginToken(this, 5000)
    }

    @Throws(ApiException::class)
    suspend fun loginWithToken(token: String) {
        (viewModel.repository as AuthRepositoryImpl).loginByOneVerify(token)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
