/*
 * Acts as the MSA SDK's listener: onSupport records its finish time and forwards the OAID, and
 * loadCert reads the certificate asset.
 */
package oaid

import android.content.Context
import android.util.Log
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import java.io.IOException

/** Reads the OAID through the MSA SDK and hands it to [updater]. */
class OaidHelper(private val updater: AppIdsUpdater) : IIdentifierListener {
    var isCertInit = false

    override fun onSupport(supplier: IdSupplier?) {
        // Timing lives in the companion, so all helpers share one endTime, and it is set even when
        // no ID follows.
        endTime = System.nanoTime()
        if (supplier == null || !supplier.isSupported) {
            Log.w("OAIDHelper", "onSupport: OAID not supported")
            return
        }
        updater.onIdsValid(supplier.oaid)
    }

    companion object {
        var startTime = 0L
        var endTime = 0L

        /** The MSA certificate shipped as the asset `<package>.cert.pem`; empty when there is none. */
        fun loadCert(context: Context): String = try {
            // Only an IOException gives the empty string; other failures propagate.
            context.assets.open(context.packageName + ".cert.pem").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            Log.w("OAIDHelper", "loadCert: no certificate asset")
            ""
        }
    }
}
