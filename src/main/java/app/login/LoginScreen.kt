/*
 * Builds the login page: it mirrors the view model's countdown into local state, builds the
 * agreement line and the form body once, and draws that body in a white column kept clear of the
 * system bars. Every field and flag state lives inside the remembered body, so it lasts exactly as
 * long as this composition.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.login2.LoginContentLambda
import app.login2.LoginStep
import app.login2.LoginUiState
import app.login2.TextState
import com.seltania.lvxingzong.ui.activities.LoginActivity
import config.ApiConfig
import kotlinx.coroutines.Dispatchers

/**
 * The login page: holds the form's state and composes its compiled-form body, LoginContentLambda,
 * in a white page. The countdown follows the view model's; a successful login closes the page
 * with RESULT_OK (LoginFinishAction), and the one-key link asks the carrier again.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginScreen(activity: LoginActivity) {
    // The form's coroutines show toasts and close the page, so they go on on the main thread.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The effect starts once on entering the composition. collect does not return while the flow
    // is live, so every value of loginState lands in countdown until the page leaves and the
    // effect is cancelled.
    val countdown = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { activity.viewModel.loginState.collect { countdown.intValue = it } }
    // The colour is read outside remember because remember's block may not call composables such
    // as the theme getter. It is therefore captured once, so a later theme change does not
    // recolour the agreement titles.
    val primary = androidx.compose.material3.MaterialTheme.colorScheme.primary
    val body = remember {
        // The agreement line; each title carries its page's address as a "URL" annotation.
        val agreement = buildAnnotatedString {
            append("我已阅读并同意")
            // The pairs run in list order, so the joining word goes in only before the privacy
            // title, the one whose path ends with privacy.
            for ((title, path) in listOf("《用户协议》" to "/protocol/user", "《隐私政策》" to "/protocol/privacy")) {
                if (path.endsWith("privacy")) append("和")
                // A click handler can find each title's address by the URL tag, for example the
                // web base address followed by /protocol/user.
                pushStringAnnotation("URL", ApiConfig.webBaseUrl + path)
                withStyle(SpanStyle(color = primary)) { append(title) }
                // pop closes the annotation, so the joining word and the next title fall outside
                // it.
                pop()
            }
        }
        val captchaImage: MutableState<Any?> = mutableStateOf(null)
        val captchaCookie: MutableState<Any?> = mutableStateOf("")
        LoginContentLambda(
            phoneFocusState = mutableStateOf(false),
            stepState = mutableStateOf(LoginStep.VerifyCode),
            phoneText = TextState(), codeText = TextState(), showResendOptions = true,
            passwordText = TextState(), captchaText = TextState(),
            countdownState = countdown, scope = scope, authViewModel = activity.viewModel, context = activity,
            passwordState = mutableStateOf(false), codeState = mutableStateOf(false),
            verifyCodeState = captchaImage as MutableState<Boolean>, agreementState = captchaCookie as MutableState<Boolean>,
            onLoginClick = LoginFinishAction(activity, 0),
            agreementText = mutableStateOf(LoginUiState()), uiState = mutableStateOf(false),
            isLoadingState = agreement, onOneTapLoginClick = LoginFinishAction(activity, 1),
        )
    }
    Column(modifier = Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
        // The Column's scope is handed in as the body's receiver, together with the current
        // composer and no change flags.
        body(this, currentComposer, 0)
    }
}
