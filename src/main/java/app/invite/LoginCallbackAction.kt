package app.invite

import app.landania.CallbackAdapter
import app.login2.LoginMode

class LoginCallbackAction(
    val onLogin: (LoginMode, CallbackAdapter) -> Unit,
    val onSuccess: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both kinds request LoginMode.LOGIN and differ only in the CallbackAdapter code, 18 or
        // 26, that wraps onSuccess.
        when (kind) {
            0 -> {
                val type = LoginMode.LOGIN
                val adapter = CallbackAdapter(onSuccess, 18)
                onLogin(type, adapter)
            }
            else -> {
                val type = LoginMode.LOGIN
                val adapter = CallbackAdapter(onSuccess, 26)
                onLogin(type, adapter)
            }
        }
    }
}
