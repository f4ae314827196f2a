/*
 * Returns a callback that opens the barcode scanner and passes the scanned text to the view model
 * as an invite code. If the server rejects the code, a toast shows the reason.
 */
package app.invite

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.login.BarcodeScanContract
import app.login.BarcodeScanResult
import com.journeyapps.barcodescanner.ScanOptions
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiException

/**
 * 扫一扫 (InviteQrLayout2's onScanClick): BarcodeScanActivity through BarcodeScanContract; the
 * code it reads is an invite code, added with FriendViewModel.addFriend (addFriendByCode, which
 * reloads the list). A refused code shows the server's message.
 */
@Composable
fun rememberScanToAdd(viewModel: FriendViewModel = viewModel()): () -> Unit {
    val context = LocalContext.current
    // The Main dispatcher keeps addFriend's continuation and the toast on the UI thread.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // A cancelled scan, or a result without text, returns early, so no request is sent.
    val launcher = rememberLauncherForActivityResult(BarcodeScanContract()) { result ->
        val code = (result as BarcodeScanResult?)?.text ?: return@rememberLauncherForActivityResult
        scope.launch {
            try {
                // Only ApiException is caught here; any other failure goes up through the launched
                // coroutine.
                viewModel.addFriend(code)
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Each tap builds a new ScanOptions with default settings.
    return { launcher.launch(ScanOptions()) }
}
