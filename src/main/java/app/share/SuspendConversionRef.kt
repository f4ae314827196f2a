/*
 * Adapts a plain ClientInfo callback into a suspend function by calling it directly.
 */
package app.share

import app.bootstrap.ClientInfo

internal class SuspendConversionRef(
    private val receiver: (ClientInfo) -> Unit
) : suspend (ClientInfo) -> Unit {
    override suspend fun invoke(info: ClientInfo) {
        receiver(info)
    }
}
