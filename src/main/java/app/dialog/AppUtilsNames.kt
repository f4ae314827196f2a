/*
 * Builds the phone field's trailing button as a (Composer, Int) lambda. The states it reads are
 * passed in by the screen, so the button and the field share one loading flag and one phone value.
 */
package app.dialog

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.invite.phoneAccepted
import app.ui.home.FriendApplyTask
import com.seltania.lvxingzong.ui.share.FriendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o0.call

/**
 * The merged composable lambda of util/AppUtils' AddFriendScreen phone field (its trailing 发送):
 * unless a request is running, a number that passes the phone rule hides the keyboard, drops the
 * focus and is sent as a friend request (FriendApplyTask: loading dialog, toast, field cleared).
 * The request resumes on the main thread, where its toasts belong (on a phone the composition's
 * scope is there already; the test host's would resume it on the HTTP client's thread).
 */
@Suppress("UNCHECKED_CAST")
fun f0_2(
    focus: FocusManager, context: Context, keyboard: SoftwareKeyboardController, scope: CoroutineScope,
    loading: MutableState<Any?>, phone: MutableState<Any?>, viewModel: FriendViewModel?,
): (Composer, Int) -> Unit = { composer, _ ->
    composer.call {
        // Both checks read state at click time. Only a loading value of exactly true blocks, so a
        // null or non-Boolean value counts as idle.
        TextButton(onClick = {
            if (loading.value != true && phoneAccepted(context, phone.value as String)) {
                // The keyboard and focus are cleared before the request starts, so they are gone
                // even if the request later fails.
                keyboard.hide()
                focus.clearFocus()
                scope.launch(Dispatchers.Main) {
                    // viewModel!! throws inside the launched coroutine when no view model was
                    // given. The casts assume the states hold a Boolean and a String.
                    FriendApplyTask(viewModel!!, context, loading as MutableState<Boolean>, phone as MutableState<String>).run()
                }
            }
        }) { Text("\u53d1\u9001") }
    }
}
