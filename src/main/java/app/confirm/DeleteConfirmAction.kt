/*
 * Turns a delete dialog's confirm click into a coroutine. Each constructor wraps its suspend
 * delete in a lambda, and invoke launches that lambda in the given scope. Both constructors
 * capture all their arguments up front, so every click repeats the same delete.
 */
package app.confirm

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dialog.ConfirmDialogState
import app.fence.ui.FenceDeleteAction
import app.follow.deleteFriendFlowCoroutine
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The confirm button of x0.c_2's delete dialogs: a safe zone's (kind 1: FenceDeleteAction with the
 * loading flag) or a friend's (kind 7: deleteFriendFlowCoroutine, which ends the dialog's loading).
 */
class DeleteConfirmAction private constructor(private val run: suspend () -> Unit, private val scope: CoroutineScope) : () -> Unit {
    /**
     * The loading state is cast to MutableState<Boolean> without a check, and a fresh
     * FenceDeleteAction is built on each run.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(scope: CoroutineScope, model: ElectronicFenceViewModel, fenceId: String, context: Context, loading: MutableState<*>) :
        this({ FenceDeleteAction(model, fenceId, context, loading as MutableState<Boolean>).delete() }, scope)

    /**
     * The same friend and dialog are captured for every click; the dialog is handed through to the
     * delete.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, model: FriendViewModel, friend: ResFriend, dialog: ConfirmDialogState, context: Context, kind: Int) :
        this({ deleteFriendFlowCoroutine(model, friend, dialog, context) }, scope)

    /**
     * Returns at once without waiting. A second click while a delete is running launches a second
     * one, and a cancelled scope runs nothing.
     */
    override fun invoke() {
        scope.launch { run() }
    }
}
