/*
 * Observes user state, then reads the repository's events; the repository must be an
 * AuthRepositoryImpl.
 */
package app.share

import app.auth.AuthRepositoryImpl
import com.seltania.lvxingzong.ui.share.AuthViewModel

class AuthModelCheckTask(
    private val viewModel: AuthViewModel
) {
    suspend fun run() {
        viewModel.observeUserState()
        val events = (viewModel.repository as AuthRepositoryImpl).events
    }
}
