/*
 * Calls observeUserState on the given view model once per run.
 */
package app.share

import com.seltania.lvxingzong.ui.share.AuthViewModel

private class AuthRefreshTask(private val viewModel: AuthViewModel) {
    suspend fun run() {
        viewModel.observeUserState()
    }
}
