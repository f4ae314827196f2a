/*
 * Suspend block that, only when auth was true at construction, asks the AuthViewModel to refresh,
 * printing and swallowing any Exception so it never reaches the caller.
 */
package app.ui.home

import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope

internal class AuthCheckCoroutine(
    private val auth: Boolean,
    private val authViewModel: AuthViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (auth) {
            try {
                authViewModel.refresh()
            } catch (throwable: Exception) {
                throwable.printStackTrace()
            }
        }
    }
}
