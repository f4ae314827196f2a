/*
 * A click handler object that captures everything the emergency-contact toggle needs, so the sheet
 * can hold it as a plain () -> Unit.
 */
package app.contact

import android.content.Context
import app.follow.setEmergencyContactCoroutine
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 设为/取消紧急联系人 in the friend sheet: closes the sheet and flips the friend's flag (setEmergencyContactCoroutine). */
class EmergencyContactAction(
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
    private val viewModel: FriendViewModel,
    private val friend: ResFriend,
    private val context: Context,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Dismissal runs first and synchronously, so the sheet closes before the request starts
        // and never waits for its result.
        onDismiss()
        scope.launch { setEmergencyContactCoroutine(viewModel, friend, context) }
    }
}
