/*
 * Wraps a login-gated action as a function with no arguments. Each call builds a
 * LoginCallbackAction from the login handler, a SettingsLauncher opener and kind, then runs it at
 * once.
 */
package app.widgets

import android.content.Context
import app.landania.CallbackAdapter
import app.launcher.SettingsLauncher
import app.login2.LoginMode
import app.invite.LoginCallbackAction

/**
 * InviteQrLayout's 手机联系人 (kind 1): once logged in (as LoginCallbackAction asks), the family search
 * (SettingsLauncher 5, SearchFriendActivity), whose results tell whether a number has an account.
 */
class ContextCallback(
    private val onLogin: (LoginMode, CallbackAdapter) -> Unit,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = LoginCallbackAction(onLogin, { SettingsLauncher(context, 5).open() }, kind)()
}
