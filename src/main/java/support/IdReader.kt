/*
 * A single-method contract that returns a nullable id string for a given context.
 */
package support

import android.content.Context

/** Reads the device's channel/advertising id (app/sdk/SdkConfig); null where the provider is unsupported. */
interface IdReader {
    fun getChannelId(context: Context): String?
}
