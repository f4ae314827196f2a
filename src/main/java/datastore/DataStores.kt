/*
 * Returns whatever DataStoreProvider.get returns and adds no state or caching of its own.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import app.bootstrap.ClientInfo
import app.storage.DataStoreProvider

/** The same DataStore as [DataStoreProvider]. */
object DataStores {
    fun getDataStore(context: Context): DataStore<ClientInfo> = DataStoreProvider.get(context)
}
