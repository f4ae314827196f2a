/*
 * Refreshes the auth view model inside a coroutine and prints the stack trace of any Exception
 * instead of letting it propagate.
 */
package app.invite

import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope

class AuthLoginJob(
    val viewModel: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.refresh()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
