/*
 * Wraps a startRequest call as a no-argument action that passes on the scope, context and the four
 * dialog and user states. The constructor chosen sets kind: the one taking scope first gives 1,
 * which starts the request on every call, and the one taking showDialog first gives 0, which
 * starts it only while showDialog holds true.
 */
package app.login2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.common.startRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the request; the variant of kind 0 only while the dialog is shown.
 */
class DialogRequestAction : () -> Unit {
    /**
     * Set only by the chosen constructor; invoke treats 0 as gated and any other value as ungated.
     */
    val kind: Int
    val scope: CoroutineScope
    val context: Context
    val showDialog: MutableState<Any?>
    val showResetDialog: MutableState<Any?>
    val userInfo: MutableState<Any?>
    val resetState: MutableState<Any?>

    constructor(
        scope: CoroutineScope,
        context: Context,
        showDialog: MutableState<Any?>,
        showResetDialog: MutableState<Any?>,
        userInfo: MutableState<Any?>,
        resetState: MutableState<Any?>,
    ) {
        kind = 1
        this.scope = scope
        this.context = context
        this.showDialog = showDialog
        this.showResetDialog = showResetDialog
        this.userInfo = userInfo
        this.resetState = resetState
    }

    /**
     * Only the parameter order tells this overload apart from the first one, and it yields the
     * gated variant.
     */
    constructor(
        showDialog: MutableState<Any?>,
        scope: CoroutineScope,
        context: Context,
        showResetDialog: MutableState<Any?>,
        userInfo: MutableState<Any?>,
        resetState: MutableState<Any?>,
    ) {
        kind = 0
        this.showDialog = showDialog
        this.scope = scope
        this.context = context
        this.showResetDialog = showResetDialog
        this.userInfo = userInfo
        this.resetState = resetState
    }

    override fun invoke() {
        when (kind) {
            // showDialog must hold a Boolean here, because a null or other value makes the cast
            // throw.
            0 -> if (showDialog.value as Boolean) {
                startRequest(showDialog, scope, context, showResetDialog, userInfo, resetState)
            }
            else -> startRequest(showDialog, scope, context, showResetDialog, userInfo, resetState)
        }
    }
}
