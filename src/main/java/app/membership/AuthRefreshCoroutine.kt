/*
 * Refreshes the auth view model, discarding any exception the refresh throws.
 */
package app.membership

import com.seltania.lvxingzong.ui.share.AuthViewModel

suspend fun AuthRefreshCoroutine(authViewModel: AuthViewModel) {
    // 刷新失败时忽略
    try {
        authViewModel.refresh()
    } catch (_: Exception) {}
}
