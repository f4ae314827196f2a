/*
 * Starts a customer-chat session for the given visitor id for a user who is not logged in. The
 * chat appearance config is reset with the app's primary and white colors and committed first. A
 * visitor config is then built with the manifest argument, the fixed name "未登录用户(yingyongbao)" and
 * empty email and notes, and committed. The chat starts only after both commits.
 */
package app.ui.profile

import android.content.Context
import androidx.compose.runtime.State
import callbacks.ChatCallback
import chatconfig.ChatConfigStore
import chatconfig.VisitorConfigStore
import chatsdk.ChatSdk
import chatstyle.ChatStyle
import com.example.weblibrary.Bean.ChatConfig
import com.example.weblibrary.Bean.TitleTheme
import com.example.weblibrary.Bean.VisitorConfig
import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResUserInfo

/**
 * 访客对话启动器
 * @param context 上下文
 * @param userState 用户信息状态
 */
class VisitorChatLauncher(
    private val context: Context,
    private val userState: State<ResUserInfo?>
) : Function1<String, Unit> {
    override fun invoke(visitorId: String) {
        val launcher = ChatSdk.launcher
        // 设置主题颜色
        val chatBuilder = ChatConfigStore.builder
        chatBuilder.config = ChatConfig()
        ChatStyle.accentColor = context.resources.getColor(R.color.primary)
        ChatStyle.secondaryColor = context.resources.getColor(R.color.primary)
        chatBuilder.setTitleColor(context.resources.getColor(R.color.primary))
        chatBuilder.setTitleTextColor(context.resources.getColor(R.color.white))
        ChatStyle.titleTheme = TitleTheme.white
        chatBuilder.commit()

        // Null when the metadata or the "vp53_arg" key is missing; setArg receives it unchanged.
        val arg = MainApplication.metaData()?.getString("vp53_arg")
        val visitorBuilder = VisitorConfigStore.builder
        val visitorConfig = VisitorConfig()
        visitorBuilder.config = visitorConfig
        visitorConfig.apply {
            setArg(arg)
            setVisitorId(visitorId)
            setName("未登录用户(yingyongbao)")
            // The phone field takes the user info's name, or an empty string when no user info is
            // loaded.
            setPhone(userState.value?.name ?: "")
            setEmail("")
            setNotes("")
        }
        visitorBuilder.commit()
        launcher.startChat(MainApplication.metaData()?.getString("vp53_arg"), context, ChatCallback(10))
    }
}
