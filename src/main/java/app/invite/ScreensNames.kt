/*
 * Re-runs the account refresh on every resume, launching it on a scope tied to this composition.
 */
package app.invite

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.compose.runtime.MutableState
import app.ui.profile.ConditionalAuthCoroutine
import app.ui.util.OnLifecycleEvent
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.launch

/**
 * InviteQrContent's kind 0: the signed-in account is refreshed each time the page resumes while the
 * holder (the login flag) is true, as the 我的 page does (ConditionalAuthCoroutine).
 */
@Composable
fun AccountContent(holder: MutableState<*>, viewModel: AuthViewModel) {
    val scope = rememberCoroutineScope()
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        // holder.value == true is read at each resume, so a login made while the page was hidden
        // is seen on return. runCatching hides any failure, and the next resume tries again.
        scope.launch { runCatching { ConditionalAuthCoroutine(holder.value == true, viewModel).run() } }
    }
}
