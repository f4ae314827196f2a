package app.follow

import app.dialog.ConfirmDialogState
import app.ui.profile.AppCleanupAction

class LogoutDialogAction(
    private val dialog: ConfirmDialogState?,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        // Index 0 and 1 only close the dialog, and any other index asks to confirm logout. A null
        // dialog does nothing.
        when (index) {
            0, 1 -> dialog?.setState(false)
            else -> dialog?.show("提示", "确认退出登录吗？", onConfirm = AppCleanupAction.Logout)
        }
    }
}
