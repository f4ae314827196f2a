/*
 * Turns a menu click into one of three navigations chosen by actionType. 0 opens
 * InviteFriendActivity, 1 opens customer service, and any other value passes the user's invite QR
 * content to QrCodeUtils.handleQrCode. userState is read inside invoke, so each click uses the
 * user info current at that moment, not at construction.
 */
package app.ui.home

import android.content.Context
import android.content.Intent
import android.widget.Toast
import config.AppConfig
import app.launcher.SettingsLauncher
import app.ui.profile.VisitorChatLauncher
import app.util.QrCodeUtils
import com.seltania.lvxingzong.BuildConfig
import com.seltania.lvxingzong.data.api.ResUserInfo
import com.seltania.lvxingzong.ui.activities.InviteFriendActivity
import com.seltania.lvxingzong.ui.activities.WebViewActivity
import androidx.compose.runtime.State
import support.CustomerServiceLauncher

/**
 * 邀请菜单各项的点击操作
 */
class InviteMenuAction(
    private val context: Context,
    private val userState: State<ResUserInfo?>,
    private val actionType: Int,
    ): Function0<Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // 直接跳转到原生邀请页面
                val intent = Intent(context, InviteFriendActivity::class.java)
                val userInfo = userState.value
                // A null user or id puts a null "userId" extra.
                intent.putExtra("userId", userInfo?.id?.toString())
                context.startActivity(intent)
            }
            1 -> {
                // Only an explicit true opens the web page. A null user or false falls through to
                // the visitor chat branch.
                if(userState.value?.isAuditor == true){
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("url", AppConfig.HOST_URL + "/customer-service")
                    context.startActivity(intent)
                }else{
                    // The toast appears only in debug builds and does not stop the launch below.
                    if (BuildConfig.DEBUG) Toast.makeText(
                        context,
                        "客服初始化中，请稍后重试",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    val customerServiceAction = VisitorChatLauncher(context, userState)
                    CustomerServiceLauncher.launch(SettingsLauncher(context, 22), customerServiceAction)
                }

            }

            else -> {
                val userInfo = userState.value
                // A missing user, invite or content falls back to an empty string, which is still
                // handed on.
                val qrCodeContent = userInfo?.invite?.qrCodeContent ?: ""
                QrCodeUtils.handleQrCode(context, qrCodeContent)
            }
        }
    }
}
