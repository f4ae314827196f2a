/*
 * Keeps everything a login click needs and, on each click, hands it all to LoginLambda and runs
 * it.
 */
package app.login2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The login button's click, in LoginContentLambda's argument order: runs LoginLambda with the
 * inputs and states it needs (the captcha's refresh, loading, image and cookie states serve the
 * password step, which renews the captcha after a failure).
 */
@Suppress("UNCHECKED_CAST")
class LoginButtonAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val enabled: Boolean,
    private val viewModel: AuthViewModel,
    private val phoneText: TextState,
    private val codeText: TextState,
    private val captchaText: TextState,
    private val passwordText: TextState,
    private val onSuccess: () -> Unit,
    private val agreement: MutableState<LoginUiState>,
    private val loadingState: MutableState<Boolean>,
    private val stepState: MutableState<LoginStep>,
    private val cookieState: MutableState<*>,
    private val captchaLoadingState: MutableState<*>,
    private val captchaRefreshState: MutableState<*>,
    private val captchaImageState: MutableState<*>,
) : () -> Unit {
    /**
     * A fresh LoginLambda is built per click. Its order takes passwordText before captchaText, the
     * reverse of this class's fields, and the cookie state is narrowed to a String state for it.
     * enabled is the value captured when this action was built and is not re-read at click time.
     */
    override fun invoke() = LoginLambda(
        scope, context, enabled, viewModel, phoneText, codeText, passwordText, captchaText, onSuccess, agreement,
        loadingState, stepState, cookieState as MutableState<String>, captchaLoadingState, captchaRefreshState,
        captchaImageState,
    ).invoke()
}
