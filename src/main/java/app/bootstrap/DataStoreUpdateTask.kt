package app.bootstrap

import com.seltania.lvxingzong.MainApplication

class DataStoreUpdateTask(private val application: MainApplication) :
    suspend (ClientInfo?) -> ClientInfo? {
    override suspend fun invoke(info: ClientInfo?): ClientInfo? {
        val store = app.auth.ClientInfoStore.get(application)
        // Returns the data as stored after the ProfileUpdateCoroutine transform is applied.
        @Suppress("UNCHECKED_CAST")
        return store.updateData(ProfileUpdateCoroutine(info, null) as suspend (ClientInfo) -> ClientInfo)
    }
}
