/*
 * Requests active events via the system API; a null API skips it, and exceptions are only printed.
 */
package app.bootstrap

import com.seltania.lvxingzong.MainApplication

private class ActiveEventsLoader(
    private val application: MainApplication
) {
    suspend fun run() {
        try {
            application.systemApi?.activeEvents()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
