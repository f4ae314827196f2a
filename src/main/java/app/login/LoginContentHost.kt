/*
 * Picks how login content is shown: mode 0 remembers a confirm-dialog state and renders content
 * through a mode-1 LoginFormContent inside AppTheme, while any other mode renders content
 * directly.
 */
package app.login

import androidx.compose.runtime.Composable
import dialog.rememberConfirmDialogState
import theme.AppTheme

class LoginContentHost(private val content: @Composable () -> Unit, private val mode: Int) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val confirmState = rememberConfirmDialogState()
                // 复用通用弹窗容器
                AppTheme {
                    LoginFormContent(confirmState, content, 1)()
                }
            }
            else -> content()
        }
    }
}
