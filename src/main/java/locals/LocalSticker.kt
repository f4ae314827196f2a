/*
 * Gives composables one shared Sticker through a static composition local, with a new instance
 * where none is provided.
 */
package locals

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.seltania.lvxingzong.data.api.ResFriend
import helpers.SnackbarController

/** Says why SOS can't be sent yet: no emergency contact, or not a member (then opens the membership screen). */
class Sticker {
    fun remind(context: Context, contacts: List<ResFriend?>?, color: Color, snackbar: SnackbarController) {
        // Null and empty both only show the toast. Any other list, even one of nulls, opens the
        // membership activity by class name within the context's package.
        if (contacts.isNullOrEmpty()) {
            Toast.makeText(context, "请先设置好友为紧急联系人", Toast.LENGTH_SHORT).show()
        } else {
            context.startActivity(Intent().setClassName(context, "com.seltania.lvxingzong.ui.activities.MembershipActivity"))
        }
    }
}

val LocalSticker = staticCompositionLocalOf { Sticker() }
