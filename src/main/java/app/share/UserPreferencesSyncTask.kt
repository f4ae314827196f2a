/*
 * Runs the preferences repository's update with the given converter wrapped as a suspend function;
 * the repository must be a UserDataStore.
 */
package app.share

import app.auth.UserDataStore
import app.bootstrap.ClientInfo
import com.seltania.lvxingzong.ui.share.UserPreferencesViewModel

internal class UserPreferencesSyncTask(
    private val model: UserPreferencesViewModel,
    private val converter: (ClientInfo) -> Unit
) {
    suspend fun run() {
        (model.preferencesRepository as UserDataStore)
            .update(SuspendConversionRef(converter))
    }
}
