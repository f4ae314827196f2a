/*
 * Stores the reported id as the application's client id, replacing any earlier value.
 */
package report

import com.seltania.lvxingzong.MainApplication

/** Where the OAID the MSA SDK read ends up: the app's client id. */
object ApiErrorFactory {
    @JvmStatic
    fun report(oaid: String) {
        MainApplication.clientId = oaid
    }
}
