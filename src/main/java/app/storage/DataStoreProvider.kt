package app.storage

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import app.bootstrap.ClientInfo
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes the protobuf ClientInfo (the stored session) for the DataStore. */
object ClientInfoSerializer : Serializer<ClientInfo> {
    override val defaultValue: ClientInfo = ClientInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ClientInfo = try {
        ClientInfo.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
        throw CorruptionException("Cannot read ClientInfo.", e)
    }

    override suspend fun writeTo(t: ClientInfo, output: OutputStream) = t.writeTo(output)
}

private val Context.clientInfoStore: DataStore<ClientInfo> by dataStore("client_info.pb", ClientInfoSerializer)

/** The app's one DataStore of [ClientInfo]; also named app.auth.ClientInfoStore. */
object DataStoreProvider {
    fun get(context: Context): DataStore<ClientInfo> = context.applicationContext.clientInfoStore
}
