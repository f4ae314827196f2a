/*
 * Turns a menu tap into navigation. The constructor fixes which menu the object serves through
 * type, and each invoke acts only when subIndex is 0, otherwise doing nothing. Type 0 opens the
 * invite QR screen, and types 1 and 3 open the friends screen. Type 2 or any other value opens the
 * system details page for this app's package.
 */
package app.invite

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.seltania.lvxingzong.ui.activities.FriendsActivity
import com.seltania.lvxingzong.ui.activities.MyInviteQRActivity

class InviteMenuClick(
    private val context: Context,
    private val type: Int
) : (Int) -> Unit {

    override fun invoke(subIndex: Int) {
        when (type) {
            0 -> if (subIndex == 0) context.startActivity(Intent(context, MyInviteQRActivity::class.java))

            1 -> if (subIndex == 0) context.startActivity(Intent(context, FriendsActivity::class.java))

            // Opens this app's system settings page
            2 -> if (subIndex == 0) {
                // A failure to start the settings activity is caught and only printed, so the tap
                // returns normally instead of crashing.
                try {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> if (subIndex == 0) context.startActivity(Intent(context, FriendsActivity::class.java))

            else -> if (subIndex == 0) {
                try {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
