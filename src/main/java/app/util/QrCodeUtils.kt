/*
 * Opens the invite QR activity with the code content in the qrCodeContent extra. JvmStatic lets
 * Java code call it as a static method.
 */
package app.util

import android.content.Context
import android.content.Intent
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity

/** 分享好友 (InviteMenuAction kind 2): the invite QR page, which draws and shares the user's invite code. */
object QrCodeUtils {
    @JvmStatic
    fun handleQrCode(context: Context, content: String) =
        context.startActivity(Intent(context, MyInviteQRActivity::class.java).putExtra("qrCodeContent", content))
}
