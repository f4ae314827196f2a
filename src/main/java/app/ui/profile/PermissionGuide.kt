package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.SettingsLauncher
import common.AppStorage

/**
 * PermissionSettingsActivity's body: the background-permission guide of GuideLambda kind 6, whose
 * compiled form (one branch of an R8-merged lambda class) does not compile; the same texts, order
 * and actions in source. The cards open SettingsLauncher 10 (battery whitelist), 11 (auto-start),
 * 13 (notifications); the link opens 12 (the permission web page). The switch is the stored
 * "location_notification" flag (default on), read once.
 */
@Composable
fun PermissionGuide() {
    val context = LocalContext.current
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).background(colors.background)) {
        Text(
            "受系统限制，后台定位及功能可能会出现异常，请按照下方指引进行快速设置",
            Modifier.padding(16.dp), color = colors.onSurface.copy(alpha = 0.7f), fontSize = 14.sp,
            textAlign = TextAlign.Center, lineHeight = 20.sp,
        )
        Column(Modifier.background(Color.White).padding(16.dp, 8.dp, 16.dp, 20.dp)) {
            GuideCard("请勿开启【省电模式】", "在省电模式下，本软件的运行可能会受到限制导致轨迹异常。尽量保持电量处于充足的状态，并且关闭省电模式。相关设置入口一般在状态栏或者电池相关设置里面。")
            GuideCard("电池优化白名单", "系统为了省电，可能会在定位过程中误杀进程，需要您将本软件加入保护名单中。", SettingsLauncher(context, 10))
            GuideCard("后台运行权限", "将本软件加入后台保护名单，可以在一定程度上帮助app在后台持续运行。\n设置方法：自动运行应用程序～>打开应用开关>\n电池管理->未监视的应用程序>添加应用", SettingsLauncher(context, 11))
            Text(
                "查看手机详细设置说明", Modifier.clickable { SettingsLauncher(context, 12)() },
                color = colors.primary, fontSize = 14.sp, textDecoration = TextDecoration.Underline,
            )
            GuideCard("通知权限设置", "为了提高应用后台保活率以及及时接收亲友的定位状态消息，请打开应用通知权限开关。\n", SettingsLauncher(context, 13))
            val notification = remember { mutableStateOf(AppStorage.prefs.getBoolean("location_notification", true)) }
            GuideCard(
                "后台定位前台通知",
                "Android 8.0系统都会对后台应用获取用户当前位置的频率进行限制，只允许后台应用每小时接收几次位置更新。打开此开关可以绕过此限制，并会在通知栏显示一个定位通知，关闭此开关可能会导致后台定位异常。",
            ) {
                Switch(notification.value, {
                    notification.value = it
                    AppStorage.prefs.edit().putBoolean("location_notification", it).apply()
                })
            }
        }
    }
}

/** One guide card: title, explanation, and a tap action or a trailing control. */
@Composable
private fun GuideCard(title: String, body: String, onClick: (() -> Any)? = null, trailing: (@Composable () -> Unit)? = null) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).then(if (onClick != null) Modifier.clickable { onClick() } else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(body, fontSize = 13.sp, color = Color(0f, 0f, 0f, 0.6f), lineHeight = 18.sp)
        }
        trailing?.invoke()
    }
}
