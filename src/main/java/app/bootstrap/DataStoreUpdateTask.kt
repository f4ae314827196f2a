/*
 * Updates the application's data store through a ProfileUpdateCoroutine built from the given,
 * possibly null, info, and returns the result that updateData yields.
 */
package app.bootstrap

import com.seltania.lvxingzong.MainApplication
import app.storage.DataStoreProvider

class DataStoreUpdateTask(private val application: MainApplication) :
    suspend (ClientInfo?) -> ClientInfo? {
    override suspend fun invoke(info: ClientInfo?): ClientInfo? {
        val store = app.storage.DataStoreProvider.get(application)
        @Suppress("UNCHECKED_CAST")
        return store.updateData(ProfileUpdateCoroutine(info, null) as suspend (ClientInfo) -> ClientInfo)
    }
}
