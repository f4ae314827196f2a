/*
 * Handles a click according to the user's membership, in one of two modes fixed by the public
 * constructor used. Mode 0 raises a BooleanState for a logged-out or non-vip user, or closes the
 * host activity with RESULT_OK for a vip user in customer-service mode, returning a Boolean. Mode
 * 1 opens customer service or navigates to login and returns Unit.
 */
package app.membership

import account.LoginNavOptions
import app.ui.profile.ChatLauncherWithUserState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.ui.activities.WebViewActivity
import common.AppFlags
import config.ApiConfig
import app.launcher.SettingsLauncher
import navigation.NavigateAction
import app.login2.LoginMode
import app.dialog.BooleanState
import app.auth.LoginState
import support.CustomerServiceLauncher
import util.findActivity

/**
 * 根据用户的会员状态处理点击操作
 *
 * @property kind
 * 操作类型（0：检查会员状态，1：打开客服页面或跳转登录）
 * @property owner
 * 表现形式依赖种类而异：
 * - kind == 0：`BooleanState`，非会员时置为true
 * - kind == 1：用于跳转登录页面的导航函数
 * @property context
 * 用于导航和显示提示的Android上下文
 * @property loginState
 * kind == 0时为true则跳过非会员处理
 * @property userInfoState
 * 包含当前加载的用户信息的状态
 */
class VipCheckAction private constructor(
    private val kind: Int,
    private val owner: Any,
    private val isCustomerService: Boolean,
    private val context: Context,
    private val loginState: State<*>,
    private val userInfoState: State<ResUserInfo?>
) {
    constructor(
        dialogState: BooleanState,
        isCustomerService: Boolean,
        context: Context,
        loginState: MutableState<Boolean>,
        userInfoState: State<ResUserInfo?>
    ) : this(0, dialogState, isCustomerService, context, loginState, userInfoState)

    /**
     * loginState is State<LoginState?> here; invoke casts it back unchecked for the chat launcher.
     */
    constructor(
        isCustomerService: Boolean,
        context: Context,
        navigate: NavigateAction,
        userInfoState: State<ResUserInfo?>,
        loginState: State<LoginState?>
    ) : this(1, navigate, isCustomerService, context, loginState, userInfoState)

    operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // Only a loginState of exactly true skips this check; e.g. false with a user whose
                // vip is false sets the flag and returns true.
                if (loginState.value != true) {
                    val userInfo = userInfoState.value
                    if (userInfo == null || !userInfo.vip) {
                        (owner as BooleanState).state.value = true
                        return true
                    }
                }
                // Only a vip user in customer-service mode goes on; e.g. loginState true with a
                // null user returns false.
                if (!isCustomerService || userInfoState.value?.vip != true) {
                    return false
                }
                // If findActivity returns null both calls are skipped, yet true is still returned.
                context.findActivity()?.setResult(Activity.RESULT_OK)
                context.findActivity()?.finish()
                return true
            }
            else -> {
                if (isCustomerService) {
                    // Auditors get a web page at BASE_URL plus /customer-service instead of the
                    // chat launcher.
                    if (userInfoState.value?.isAuditor == true) {
                        val intent = Intent(context, WebViewActivity::class.java).apply {
                            putExtra("url", ApiConfig.BASE_URL + "/customer-service")
                        }
                        context.startActivity(intent)
                    } else {
                        // The Toast only warns; the launcher below still runs.
                        if (AppFlags.customerServiceInitializing) {
                            Toast.makeText(context, "客服初始化中，请稍后重试", Toast.LENGTH_SHORT).show()
                        }
                        @Suppress("UNCHECKED_CAST") val userState = ChatLauncherWithUserState(context, loginState as State<LoginState?>)

                        CustomerServiceLauncher.launch(
                            SettingsLauncher(context, 24),
                            userState
                        )
                    }
                } else {
                    // owner is the navigate argument here, called with login mode and default
                    // options.
                    @Suppress("UNCHECKED_CAST")
                    (owner as (LoginMode, Any?) -> Any?).invoke(LoginMode.LOGIN, LoginNavOptions.DEFAULT)
                }
                return Unit
            }
        }
    }
}
