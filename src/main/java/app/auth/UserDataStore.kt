/*
 * Persists client info through the shared DataStore. Observers get its data flow, saveProfile
 * rewrites the stored value with the phone and login, and update hands each stored value to a
 * caller's block.
 */
package app.auth

import android.content.Context
import app.bootstrap.ClientInfo
import app.storage.DataStoreProvider
import com.seltania.lvxingzong.data.api.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.IOException

/**
 * Wraps the DataStore for the given context. Reads go through dataStore, and writes go straight to
 * the provider.
 */
class UserDataStore(@JvmField val context: Context) : DataRepository {
    // An unreadable file reads as the default ClientInfo; any other error is rethrown.
    @JvmField
    val dataStore: Flow<ClientInfo> = DataStoreProvider.get(context).data.catch { cause ->
        (cause as? IOException) ?: throw cause
        // The upstream has already failed, so the flow completes after this default is emitted.
        emit(ClientInfo.getDefaultInstance())
    }

    @JvmField
    val pending = ArrayList<suspend (ClientInfo) -> Unit>()

    override fun observeUserPreferences(): Flow<ClientInfo> = dataStore

    // Each call adds its block to pending, then runs it on every stored value as it comes.
    override suspend fun update(block: suspend (ClientInfo) -> Unit) {
        pending.add(block)
        // collect suspends until the flow ends, so update does not return while the store keeps
        // emitting.
        dataStore.collect { block(it) }
    }

    override suspend fun saveProfile(phone: String, data: LoginResponse?) {
        // A null loginResponse clears the stored profile but still writes phone.
        @Suppress("UNCHECKED_CAST")
        DataStoreProvider.get(context).updateData(UpdateLoginSuspendLambda(phone, data, null) as suspend (ClientInfo) -> ClientInfo)
    }
}
