/*
 * Wraps remarkFriendCoroutine in a suspend function object that a launcher can start with a
 * CoroutineScope. The object keeps the view model, friend, remark text state, confirm dialog and
 * context, and passes them on each time it is invoked.
 */
package app.follow

import android.content.Context
import app.dialog.ConfirmDialogState
import app.login2.TextState
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** remarkFriendCoroutine as x0.c_2 kind 6 launches it: a launch block over the same arguments. */
@Suppress("UNUSED_PARAMETER")
class RemarkFriendCoroutine(
    private val model: FriendViewModel, private val friend: ResFriend, private val remark: TextState,
    private val dialog: ConfirmDialogState, private val context: Context, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not passed on, and every invoke calls remarkFriendCoroutine again with
     * the same stored arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) = remarkFriendCoroutine(model, friend, remark, dialog, context)
}
