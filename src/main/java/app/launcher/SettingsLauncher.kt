/*
 * Turns an integer index into one settings or account action. The instance holds only a context
 * and an index and is itself a function value. Calling invoke returns the app directory for
 * indices 0 and 1. Every other index runs open, which acts on that same index: it starts an
 * activity, shows a toast, opens a system settings screen or calls a Shortcuts helper. Indices
 * with no case of their own finish the context, which is cast to Activity.
 */
package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.widget.Toast
import com.seltania.lvxingzong.ui.activities.ComplaintsActivity
import com.seltania.lvxingzong.ui.activities.FeedbackActivity
import com.seltania.lvxingzong.ui.activities.InviteFriendActivity
import com.seltania.lvxingzong.ui.activities.LoginActivity
import com.seltania.lvxingzong.ui.activities.MembershipActivity
import com.seltania.lvxingzong.ui.activities.MessagesActivity
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity
import com.seltania.lvxingzong.ui.activities.PermissionSettingsActivity
import com.seltania.lvxingzong.ui.activities.SearchFriendActivity
import com.seltania.lvxingzong.ui.activities.WebViewActivity
import config.Endpoints
import entry.EntryPoint
import helpers.ContextHelper
import intents.AppLauncher
import storage.StorageDirs
import v4.Shortcuts
import java.util.Locale

/**
 * Both fields are fixed at construction, so each instance always performs the same action whenever
 * it is invoked.
 */
class SettingsLauncher(
    val context: Context,
    val index: Int,
) : () -> Any {

    /**
     * Only indices 0 and 1 return a real value. Every other index runs open for its side effects
     * and yields Unit, so a caller that needs the directory must check the result type.
     */
    override fun invoke(): Any = when (index) {
        0, 1 -> StorageDirs.appDirectory(context)
        else -> { open(); Unit }
    }

    fun open() {
        when (index) {
            2, 27 -> context.startActivity(Intent(context, MembershipActivity::class.java))
            3 -> context.startActivity(Intent(context, MembershipActivity::class.java))
            // Several indices share one target here and below, so a pair such as 4 and 6 opens the
            // same screen.
            4, 6 -> context.startActivity(Intent(context, MyInviteQRActivity::class.java))             // my QR code
            5 -> context.startActivity(Intent(context, SearchFriendActivity::class.java))               // search user
            7 -> Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show()
            8, 16 -> context.startActivity(Intent(context, InviteFriendActivity::class.java))
            9, 23 -> Shortcuts.openWebPage(context)
            // battery optimization whitelist request
            10 -> {
                // There are three outcomes. Below API 23 a message is shown. If the package is
                // already exempt from battery optimization, a different message is shown.
                // Otherwise the system exemption request is started and the method returns early.
                val msg = when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> "系统版本过低"
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName) -> "已加入优化白名单"
                    else -> {
                        val intent = Intent().apply {
                            action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                            data = Uri.parse("package:${context.packageName}")
                        }
                        context.startActivity(intent)
                        // This returns from open itself, so no toast is shown after the request
                        // screen opens.
                        return
                    }
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
            // vendor-specific auto-start settings, falling back to the system settings
            11 -> {
                // Lowercasing with Locale.ROOT makes brand matching independent of the device
                // locale. A null brand becomes an empty string, which falls to the branch that
                // does nothing.
                val manufacturer = Build.BRAND?.lowercase(Locale.ROOT) ?: ""
                // For each brand, the candidate packages or components are tried in order, and
                // each inner catch moves on to the next one. If the last candidate throws, the
                // outer catch opens the general system settings. Unrecognised brands open nothing.
                try {
                    when (manufacturer) {
                        "samsung" -> try { AppLauncher.openPackage(context,"com.samsung.android.sm_cn") } catch (e: Exception) { AppLauncher.openPackage(context,"com.samsung.android.sm") }
                        "huawei" -> try { AppLauncher.openComponent(context,"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity") } catch (e: Exception) { AppLauncher.openComponent(context,"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity") }
                        "vivo" -> AppLauncher.openPackage(context,"com.iqoo.secure")
                        "oppo" -> try { AppLauncher.openPackage(context,"com.coloros.phonemanager") } catch (e: Exception) { try { AppLauncher.openPackage(context,"com.oppo.safe") } catch (e1: Exception) { try { AppLauncher.openPackage(context,"com.coloros.oppoguardelf") } catch (e2: Exception) { AppLauncher.openPackage(context,"com.coloros.safecenter") } } }
                        "xiaomi" -> AppLauncher.openComponent(context,"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
                        "meizu" -> AppLauncher.openPackage(context,"com.meizu.safe")
                        "letv" -> AppLauncher.openComponent(context,"com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")
                        "smartisan" -> AppLauncher.openPackage(context,"com.smartisanos.security")
                        else -> {}
                    }
                } catch (e: Exception) {
                    val settingsIntent = Intent().apply { action = Settings.ACTION_SETTINGS }
                    context.startActivity(settingsIntent)
                }
            }
            // permission management
            12 -> {
                // The page address is the configured base URL with the path appended, and it is
                // passed to the web view under the "url" extra.
                context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", Endpoints.baseUrl + "/permission-setting"))
            }
            13 -> {
                val intent = Intent().apply {
                    // The per-app notification screen with EXTRA_APP_PACKAGE needs API 26. Older
                    // versions get the general settings screen instead, and only the API 26 branch
                    // adds FLAG_ACTIVITY_NEW_TASK.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    } else {
                        action = Settings.ACTION_SETTINGS
                    }
                }
                context.startActivity(intent)
            }
            14 -> {
                // Shortcuts state is reset before the hosting activity is closed. If findActivity
                // returns null, the reset still happens but nothing is finished.
                Shortcuts.instance().reset()
                ContextHelper.findActivity(context)?.finish()
            }
            15 -> EntryPoint.open(context, "")

            17 -> context.startActivity(Intent(context, MessagesActivity::class.java))
            // Indices 9, 18, 19 and 23 hand off to Shortcuts helpers, which receive only the
            // context.
            18 -> Shortcuts.openOtherWebPage(context)
            19 -> Shortcuts.openExtraWebPage(context)
            // complaints
            20 -> context.startActivity(Intent(context, ComplaintsActivity::class.java))
            // feedback
            21 -> context.startActivity(Intent(context, FeedbackActivity::class.java))
            // customer service
            22, 24 -> Toast.makeText(context, "客服初始化失败", Toast.LENGTH_SHORT).show()
            // permission settings
            25 -> context.startActivity(Intent(context, PermissionSettingsActivity::class.java))
            // login
            26 -> context.startActivity(Intent(context, LoginActivity::class.java))
            else -> context.let { (it as Activity).finish() }
        }
    }

}
