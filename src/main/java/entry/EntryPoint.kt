/*
 * Starts MainActivity with the page name in the "page" extra. @JvmStatic lets Java call it without
 * INSTANCE.
 */
package entry

import android.content.Context
import android.content.Intent
import com.seltania.lvxingzong.MainActivity

/** Opens the app's main screen (SettingsLauncher 15); the String is the page it names, "" = home. */
object EntryPoint {
    @JvmStatic fun open(context: Context, page: String) =
        context.startActivity(Intent(context, MainActivity::class.java).putExtra("page", page))
}
