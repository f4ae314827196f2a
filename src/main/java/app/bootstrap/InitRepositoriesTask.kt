/*
 * Updates the user repository with a VisitCheckTask, then fetches app info once that update
 * returns.
 */
package app.bootstrap

import app.auth.AppInfoRepositoryImpl
import app.auth.UserDataStore
import com.seltania.lvxingzong.MainApplication

internal class InitRepositoriesTask(
    private val application: MainApplication
) {
    suspend fun run() {
        (application.upRepo as UserDataStore).update(VisitCheckTask(application))
        // Only a failed fetch is caught and printed; errors from the update above still propagate.
        try {
            (application.dataRepo as AppInfoRepositoryImpl).fetchAppInfo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
