/*
 * Renders either AccountContent or AuthScreens.finishActivity, depending on kind, and passes the
 * same state holder and view model to both.
 */
package app.invite

import androidx.compose.runtime.Composable
import app.common.AuthScreens
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.share.AuthViewModel

class InviteQrContent(
    val stateHolder: MutableState<*>,
    val viewModel: AuthViewModel,
    val kind: Int,
) {
    @Composable
    fun renderContent() {
        when (kind) {
            // Only kind 0 shows AccountContent, and every other value goes to finishActivity.
            0 -> AccountContent(stateHolder, viewModel)
            else -> AuthScreens.finishActivity(stateHolder, viewModel)
        }
    }
}
