/*
 * Compares the installed build with the server's newest version, and supplies that info as a flow
 * and on demand.
 */
package app.auth

import com.seltania.lvxingzong.BuildConfig
import com.seltania.lvxingzong.data.api.ResAppInfo
import kotlinx.coroutines.flow.Flow

/** The app's version against the newest one the server announces. */
class AppInfo(info: ResAppInfo?) {
    val versionName: String = BuildConfig.VERSION_NAME
    val versionCode: Int = BuildConfig.VERSION_CODE
    /**
     * A missing code counts as 0: server 12 against app 10 reports an update, while null reports
     * none.
     */
    val isNewVersionAvailable: Boolean = (info?.lastVersionCode ?: 0) > versionCode
    val lastVersionCode: Int? = info?.lastVersionCode
}

/** App info from the server; implemented by AppInfoRepositoryImpl. */
interface AppInfoRepository {
    val infoFlow: Flow<AppInfo>

    suspend fun fetchAppInfo(): ResAppInfo
}
