/*
 * Saves the login profile from each ClientInfo and then, only when hasVisited is true, initialises
 * the application's SDKs.
 */
package app.bootstrap

import com.seltania.lvxingzong.MainApplication
import com.seltania.lvxingzong.MainApplication.Companion.initSdks
import com.seltania.lvxingzong.MainApplication.Companion.saveLoginProfile

internal class VisitCheckTask(private val application: MainApplication) :
    suspend (ClientInfo) -> Unit {
    override suspend fun invoke(info: ClientInfo) {
        application.saveLoginProfile(info)
        if (info.hasVisited) {
            application.initSdks()
        }
    }
}
