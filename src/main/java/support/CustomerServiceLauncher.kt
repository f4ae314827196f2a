/*
 * Runs either the chat callback or the failure callback, depending on whether the device's Android
 * ID can be read.
 */
package support

import android.provider.Settings
import com.seltania.lvxingzong.MainApplication

/**
 * Starts the 53KF customer-service chat: the chat launcher gets this device's visitor id (its
 * ANDROID_ID); without one, onFail runs (SettingsLauncher 22/24 toast "客服初始化失败").
 */
object CustomerServiceLauncher {
    @JvmStatic
    fun launch(onFail: () -> Any, chat: (String) -> Unit) {
        // The application instance must already exist, or the !! throws.
        val id = Settings.Secure.getString(MainApplication.instance!!.contentResolver, Settings.Secure.ANDROID_ID)
        // Null and empty both count as missing, so chat never receives an empty id.
        if (id.isNullOrEmpty()) onFail() else chat(id)
    }
}
