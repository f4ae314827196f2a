/*
 * Sends a friend request carrying the current remark text, raising the shared loading flag around
 * the call and reporting the outcome with toasts or crash logs.
 */
package app.ui.home

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.umeng.umcrash.UMCrash
import app.invite.setBooleanState
import network.ApiException

class FriendApplyTask(
    private val viewModel: FriendViewModel,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val remark: MutableState<String>
) {
    suspend fun run() {
        setBooleanState(loading, true)
        try {
            viewModel.friendRepository.inviteFriend(remark.value)
            // The remark is cleared only after the request succeeds, so a failed attempt keeps the
            // typed remark.
            remark.value = ""

            Toast.makeText(context, "已发送好友申请", Toast.LENGTH_SHORT).show()
        } catch (e: ApiException) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Non-API failures are logged and printed without any toast.
            UMCrash.generateCustomLog(e, "send_user_apply")
            e.printStackTrace()
        } finally {
            setBooleanState(loading, false)
        }
    }
}
