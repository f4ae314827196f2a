/*
 * Starts a customer-chat session for the given visitor id, labelled with the logged-in user's
 * phone. It first resets the chat appearance config with the app's primary and white colors and
 * commits it. It then builds and commits a visitor config carrying the manifest argument. Only
 * after both commits does it start the chat.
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
import app.auth.LoginState

/**
 * 带用户状态的聊天启动器
 * @param context 上下文
 * @param userState 登录状态
 */
class ChatLauncherWithUserState(
    private val context: Context,
    private val userState: State<LoginState?>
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
            // With no login state or no phone, the name becomes "未登录用户(yingyongbao)" and the phone
            // an empty string.
            setName((userState.value?.phone ?: "未登录用户") + "(yingyongbao)")
            setPhone(userState.value?.phone ?: "")
            setEmail("")
            setNotes("")
        }
        visitorBuilder.commit()
        launcher.startChat(MainApplication.metaData()?.getString("vp53_arg"), context, ChatCallback(11))
    }
}
