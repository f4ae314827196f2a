/*
 * Builds the profile tab. It collects the dialog state, the stored user as Compose state and the
 * login flag, sets up a refresh on resume, and passes a column holding the themed top bar and the
 * profile card to LoginFormContent, which is invoked at once. The refresh and the card share
 * isLogin, so both follow the same login state read in this composition.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.landania.VipCardContent
import app.login.LoginFormContent
import app.ui.util.OnLifecycleEvent
import app.ui.util.rememberIsLogin
import app.util.rememberStoreBundle
import com.seltania.lvxingzong.ui.share.AuthViewModel
import dialog.rememberConfirmDialogState
import kotlinx.coroutines.launch

/**
 * The main screen's tab 我的: the top bar (ThemedContent), then the profile body, VipCardContent
 * kind 1 — userHeader with the stored user's name and VIP flag, the VIP card (membership page),
 * serviceGrid, the settings list, and 退出登录 while logged in. Its confirm dialog is the page's own
 * (LoginFormContent mode 1 provides it to the grid's and the list's actions and shows it). Each
 * time the page resumes logged in, the stored user is refreshed from the server.
 */
@Composable
fun ProfilePage(authViewModel: AuthViewModel = viewModel()) {
    val dialog = rememberConfirmDialogState()
    val context = LocalContext.current
    // collectAsState makes the page recompose each time the user store emits a new state.
    val userState = rememberStoreBundle().userStore.state.collectAsState()
    val isLogin = rememberIsLogin()
    val scope = rememberCoroutineScope()
    // OnLifecycleEvent always calls the latest lambda, so the refresh sees the isLogin of the most
    // recent composition. runCatching catches any failure and drops it, so it never reaches the
    // scope.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        scope.launch { runCatching { ConditionalAuthCoroutine(isLogin, authViewModel).run() } }
    }
    LoginFormContent(dialog, {
        Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            ThemedContent()
            VipCardContent(isLogin, userState, context, dialog, 1).invoke(null, currentComposer, 0)
        }
    }, 1)()
}
