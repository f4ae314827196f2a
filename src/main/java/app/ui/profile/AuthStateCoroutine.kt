/*
 * Suspending task that always refreshes through RemarkContinuation with the held auth view model.
 */
package app.ui.profile

import com.seltania.lvxingzong.ui.share.AuthViewModel

/**
 * 认证状态协程
 */
class AuthStateCoroutine(
    private val viewModel: AuthViewModel
) {
    suspend fun run() {
        RemarkContinuation.refresh(viewModel)
    }
}
