package c

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import app.login.BarcodeScanResult
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ApiException

/**
 * The merged scan-result lambda, kind 4 (util/AppUtils' rememberFriendLauncher): the code read is
 * an invite code, added with FriendViewModel.addFriend while [loading] shows; a refused code shows
 * the server's message (as app.invite's rememberScanToAdd does, on the main thread).
 */
fun d_2(
    dialog: ConfirmDialogState, scope: CoroutineScope, model: FriendViewModel, context: Context,
    loading: MutableState<Any?>, kind: Int,
): (Any?) -> Unit = { result ->
    (result as BarcodeScanResult?)?.text?.let { code ->
        scope.launch(Dispatchers.Main) {
            loading.value = true
            try {
                model.addFriend(code)
            } catch (e: ApiException) {
                Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
            } finally {
                loading.value = false
            }
        }
    }
}
