package app.bootstrap

import com.seltania.lvxingzong.MainApplication

private class DataStoreUpdateTask(private val application: MainApplication) :
    suspend (ClientInfo) -> ClientInfo {
    override suspend fun invoke(info: ClientInfo): ClientInfo {
        val store = app.auth.ClientInfoStore.get(application)
        // Returns the data as stored after the ProfileUpdateCoroutine transform is applied.
        return store.updateData(ProfileUpdateCoroutine(info))
    }
}
