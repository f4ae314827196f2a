/*
 * Works as a click callback. It checks the entered phone with InputValidator, then either toasts
 * the error or launches SendVerifyCodeCoroutine in the supplied scope.
 */
package voicecode

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.login2.InputValidator
import app.login2.SendVerifyCodeCoroutine
import app.login2.TextState
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sends a verification code for the phone in [phone] once the form's own check accepts it: kind 4
 * a voice code, any other kind an SMS code. [resendHint] turns on the "try the password" hint two
 * minutes after a code went out.
 */
class VoiceCodeAction(
    private val phone: TextState,
    private val context: Context,
    private val scope: CoroutineScope,
    private val viewModel: AuthViewModel,
    private val resendHint: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // A non-null result is the error message to show; null means the number is accepted.
        val error = InputValidator.PHONE_NUMBER(phone.value)
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
            // Returning here before the launch means an invalid number never starts a send.
            return
        }
        // Kind 4 maps to mode 2 and every other kind maps to 1. The scope is used to launch and is
        // also passed on to the coroutine.
        scope.launch { SendVerifyCodeCoroutine(if (kind == 4) 2 else 1, viewModel, phone, scope, context, resendHint).run() }
    }
}
