/*
 * Writes the given visited flag into the ClientInfo store by passing VisitedSuspendLambda(flag,
 * null) to updateData as the transform. run suspends, so it must be called from a coroutine.
 */
package guide

import app.bootstrap.ClientInfo
import com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel
import datastore.DataStores
import app.auth.UserDataStore
import app.auth.VisitedSuspendLambda

internal class UpdateFlagCoroutine(
    private val viewModel: GreetingViewModel,
    private val flag: Boolean
) {
    // 更新缓存中的标记
    suspend fun run() {
        // Throws ClassCastException if dataRepository is not a UserDataStore.
        val context = (viewModel.dataRepository as UserDataStore).context
        @Suppress("UNCHECKED_CAST")
        DataStores.getDataStore(context).updateData(VisitedSuspendLambda(flag, null) as suspend (ClientInfo) -> ClientInfo)
    }
}
