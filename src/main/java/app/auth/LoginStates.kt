/*
 * Reads the shared login store as Compose state and reports whether its token is non-empty,
 * recomposing whenever the store changes.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.seltania.lvxingzong.MainApplication

/** Whether a user is logged in: the login store (StoreBundle.third) holds a token. */
@Composable
fun rememberLoginState(): Boolean {
    val login = MainApplication.instance!!.shareModel.third.state.collectAsState()
    return !(login.value as LoginState?)?.token.isNullOrEmpty()
}
