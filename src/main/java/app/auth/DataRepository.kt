/*
 * Declares reading the stored client info as a flow, saving a phone together with its login, and
 * running blocks over stored values.
 */
package app.auth

import app.bootstrap.ClientInfo
import com.seltania.lvxingzong.data.api.LoginResponse
import kotlinx.coroutines.flow.Flow

/** The stored session (ClientInfo in the DataStore); implemented by UserDataStore. */
interface DataRepository {
    fun observeUserPreferences(): Flow<ClientInfo>

    /** Stores the phone and the login (a null [data] clears the stored profile). */
    suspend fun saveProfile(phone: String, data: LoginResponse?)

    /** Runs [block] on each stored ClientInfo. */
    suspend fun update(block: suspend (ClientInfo) -> Unit)
}
