/*
 * Suspending task that refreshes through RemarkContinuation with the held view model only when
 * flag is true; otherwise it does nothing.
 */
package app.ui.profile

import com.seltania.lvxingzong.ui.share.AuthViewModel

/**
 * 条件认证协程
 */
class ConditionalAuthCoroutine(
    private val flag: Boolean,
    private val viewModel: AuthViewModel
) {
    suspend fun run() {
        if (flag) {
            RemarkContinuation.refresh(viewModel)
        }
    }
}
