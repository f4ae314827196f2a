/*
 * Wraps a suspend ClientInfo consumer as an invokable object.
 */
package app.auth

import app.bootstrap.ClientInfo

class ForwardingLambda constructor(
    private val block: suspend (ClientInfo) -> Unit
) {
    suspend operator fun invoke(value: ClientInfo) {
        block(value)
    }
}
