/*
 * Opens a settings page on click; the kind chosen at construction picks which page
 * SettingsLauncher shows.
 */
package app.actions

import android.content.Context
import app.launcher.SettingsLauncher

/** InviteQrLayout's 微信邀请 (4) and 保存图片发送给好友 (6): SettingsLauncher's page for the kind (the invite QR page). */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() = SettingsLauncher(context, kind).open()
}
