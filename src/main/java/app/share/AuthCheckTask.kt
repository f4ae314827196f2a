/*
 * Wraps a single call that starts observing the view model's user state.
 */
package app.share

import com.seltania.lvxingzong.ui.share.AuthViewModel

private class AuthCheckTask(private val viewModel: AuthViewModel) {
    suspend fun run() {
        viewModel.observeUserState()
    }
}
