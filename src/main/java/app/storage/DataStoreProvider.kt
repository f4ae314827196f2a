/*
 * Persists the protobuf ClientInfo through Jetpack DataStore. The serializer converts between
 * stored bytes and the message. The provider builds one store per application context on first
 * request and hands back that same store afterwards.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import app.bootstrap.ClientInfo
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import java.util.WeakHashMap

/** Reads and writes the protobuf ClientInfo (the stored session) for the DataStore. */
object ClientInfoSerializer : Serializer<ClientInfo> {
    /**
     * DataStore serves this instance while no file has been written yet.
     */
    override val defaultValue: ClientInfo = ClientInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ClientInfo = try {
        ClientInfo.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        // Wrapping the error as CorruptionException tells DataStore that the bytes are unreadable,
        // rather than reporting a plain I/O failure.
        throw CorruptionException("Cannot read ClientInfo.", e)
    }

    override suspend fun writeTo(t: ClientInfo, output: OutputStream) = t.writeTo(output)
}

/**
 * The app's one DataStore of [ClientInfo] (file datastore/client_info.pb), one per application;
 * also named datastore.DataStores.
 */
object DataStoreProvider {
    private val stores = WeakHashMap<Context, DataStore<ClientInfo>>()

    /**
     * Makes the look-up and creation one atomic step, so two threads calling at once cannot both
     * build a store.
     */
    @Synchronized
    fun get(context: Context): DataStore<ClientInfo> = stores.getOrPut(context.applicationContext) {
        DataStoreFactory.create(ClientInfoSerializer) { context.applicationContext.dataStoreFile("client_info.pb") }
    }
}
