/*
 * Prints a timestamped start-up line for any ClientInfo, ignoring its contents.
 */
package app.bootstrap

internal class AppStartLogger : (ClientInfo) -> Unit {
    override fun invoke(info: ClientInfo) {
        println("appstart usersp init finished  at ${System.currentTimeMillis()}")
    }

    companion object {
        val instance = AppStartLogger()
    }
}
