/*
 * Supplies the trailing content of a login input field: either a send-code text with a countdown,
 * or a captcha image box. One private constructor stores a kind and an argument array. The two
 * public constructors fill that array in a fixed order, and invoke casts it back by position. The
 * order in each constructor must therefore match the index reads in invoke exactly. Kind 2 selects
 * the send-code text, and every other kind selects the captcha.
 */
package fieldslots

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login2.CaptchaRefreshCoroutine
import app.login2.TextState
import com.seltania.lvxingzong.ui.share.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o0.call
import voicecode.VoiceCodeAction

/**
 * The trailing slot of a login input field (a composable body, Function2 of the composer and the
 * changed flags): kind 2 is the code field's "获取验证码" button with its countdown, kind 3 the
 * password step's captcha image, loaded on first show and reloaded on a tap.
 */
class FieldSlotContent private constructor(private val kind: Int, private val args: Array<Any?>) :
    Function2<Composer, Int, Unit> {

    /**
     * Array order: phone, countdown, scope, viewModel, context, resendHint. The kind-2 branch of
     * invoke reads indices 0 to 5 in this order.
     */
    constructor(
        phone: TextState, countdown: MutableIntState, scope: CoroutineScope, viewModel: AuthViewModel,
        context: Context, resendHint: MutableState<Boolean>, kind: Int,
    ) : this(kind, arrayOf(phone, countdown, scope, viewModel, context, resendHint))

    /**
     * Array order: failedState, loadingState, scope, context, imageState, cookieState. The captcha
     * branch reads them back by the same indices.
     */
    constructor(
        failedState: MutableState<Boolean>, loadingState: MutableState<Boolean>, scope: CoroutineScope,
        context: Context, imageState: MutableState<Boolean>, cookieState: MutableState<Boolean>, kind: Int,
    ) : this(kind, arrayOf(failedState, loadingState, scope, context, imageState, cookieState))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        // kind alone decides which set of casts runs, so each kind must come from its matching
        // constructor.
        if (kind == 2) {
            // The changed flags are not passed down, so SendCodeButton recomposes with its caller.
            SendCodeButton(
                args[0] as TextState, args[1] as MutableIntState, args[2] as CoroutineScope,
                args[3] as AuthViewModel, args[4] as Context, args[5] as MutableState<Boolean>,
            )
        } else {
            CaptchaImage(
                args[0] as MutableState<Boolean>, args[1] as MutableState<Boolean>, args[2] as CoroutineScope,
                args[3] as Context, args[4] as MutableState<*>, args[5] as MutableState<*>,
            )
        }
    }
}

@Composable
private fun SendCodeButton(
    phone: TextState, countdown: MutableIntState, scope: CoroutineScope, viewModel: AuthViewModel,
    context: Context, resendHint: MutableState<Boolean>,
) {
    // Reading intValue here subscribes the text to the countdown. For example, 30 shows
    // "30s后重新获取", and 0 brings back "获取验证码".
    val waiting = countdown.intValue > 0
    // While waiting, the text is grey and clickable is disabled, so no second request starts
    // before the countdown reaches 0. The click runs a VoiceCodeAction built from the current
    // states with mode 1.
    Text(
        text = if (waiting) "${countdown.intValue}s后重新获取" else "获取验证码",
        fontSize = 14.sp,
        color = if (waiting) Color.Gray else MaterialTheme.colorScheme.primary,
        modifier = Modifier.clickable(enabled = !waiting, onClick = VoiceCodeAction(phone, context, scope, viewModel, resendHint, 1)),
    )
}

@Composable
private fun CaptchaImage(
    failedState: MutableState<Boolean>, loadingState: MutableState<Boolean>, scope: CoroutineScope, context: Context,
    imageState: MutableState<*>, cookieState: MutableState<*>,
) {
    // Each call launches a new coroutine in the caller's scope, and that coroutine writes the
    // failed, loading, image and cookie states.
    val refresh = { scope.launch { CaptchaRefreshCoroutine(context, failedState, loadingState, imageState, cookieState).run() } }
    // Keyed on Unit, the effect runs once when the slot enters composition. It loads only when no
    // image is held yet, so an image kept in imageState is not fetched again.
    LaunchedEffect(Unit) { if (imageState.value == null) refresh() }
    // Taps are disabled while loadingState is true, so a load in progress cannot be restarted by a
    // tap.
    Box(
        modifier = Modifier.size(90.dp, 36.dp).clickable(enabled = !loadingState.value) { refresh() },
        contentAlignment = Alignment.Center,
    ) {
        // as? gives null for anything that is not a Bitmap, and that case falls through to the
        // tap-to-refresh text.
        val bitmap = imageState.value as? Bitmap
        // The loading check comes before the bitmap check, so an old image is hidden during a
        // reload.
        when {
            loadingState.value -> Text("加载中…", fontSize = 12.sp, color = Color.Gray)
            bitmap != null -> Image(bitmap.asImageBitmap(), contentDescription = "图形验证码")
            else -> Text("点击刷新", fontSize = 12.sp, color = Color.Gray)
        }
    }
}
