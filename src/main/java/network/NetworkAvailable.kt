/*
 * Checks connectivity once per composition and observes nothing, so a network change only shows
 * after something else recomposes.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** Whether the device has a connected network now (read on each composition). */
@Suppress("DEPRECATION")
@Composable
fun isNetworkAvailable(): Boolean {
    // A missing service and no active network both give false.
    val manager = LocalContext.current.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}
