/*
 * Defines the login form's small types: its two steps, its two modes, an input field's text with
 * its phone check, and the agreement flag. It also holds the steps that install a new captcha
 * image and that reload one after a failed password login.
 */
package app.login2

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Headers

/** The login form's two steps: phone + SMS/voice code, or phone + password + image captcha. */
enum class LoginStep { VerifyCode, Password }

/** Why a login is asked for: to log in, or to reach a VIP feature. */
enum class LoginMode { LOGIN, VIP }

/** An action waiting to run (ClickDelayCoroutine runs it a moment later). */
class PendingActionHolder(var state: (() -> Unit)? = null)

/** The text of one input field, observable by Compose; get() and phoneNumber() both read it. */
class TextState(initial: String = "") {
    /**
     * Backed by Compose state, so any composable that reads it, directly or through the accessors
     * below, recomposes when the text changes.
     */
    var value by mutableStateOf(initial)

    fun get(): String = value

    fun phoneNumber(): String = value

    /** The field's input, its validation message (null: valid) and the message shown under it (x0.c_2 kind 8). */
    fun input(): String = value

    val errorState = mutableStateOf<String?>(null)

    /**
     * An empty number passes only when allowEmpty is set. Otherwise it must be 11 digits, a 1
     * followed by a digit from 3 to 9. For example, 13812345678 passes, while 12345678901 or a
     * 10-digit number returns the second message.
     */
    fun validate(phone: String, allowEmpty: Boolean): String? = when {
        phone.isEmpty() -> if (allowEmpty) null else "\u8bf7\u8f93\u5165\u624b\u673a\u53f7"
        !Regex("^1[3-9]\\d{9}$").matches(phone) -> "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7"
        else -> null
    }
}

/** Whether the user agreed to the user agreement and privacy policy. */
class LoginUiState(val agreementChecked: MutableState<Boolean> = mutableStateOf(false))

/** The captcha's session cookie as the login request sends it back ("CAPTCHA_SESSION=…"). */
fun Headers.k(): String = values("Set-Cookie").joinToString("; ") { it.substringBefore(';').trim() }

/** Shows a loaded captcha image and keeps the cookie it belongs to. */
class CaptchaImageUpdate(
    private val bitmap: Bitmap?,
    private val cookie: String,
    private val imageState: MutableState<*>,
    private val cookieState: MutableState<*>,
) {
    /**
     * The star-typed states are cast to Any? so both writes compile. The image and the cookie are
     * written back to back, so the image shown and the cookie sent stay a pair.
     */
    @Suppress("UNCHECKED_CAST")
    fun run() {
        (imageState as MutableState<Any?>).value = bitmap
        (cookieState as MutableState<Any?>).value = cookie
    }
}

/**
 * After a failed password login the captcha is spent (the server takes each answer once), so a new
 * one is loaded: loading flag, refresh-allowed flag, image and cookie states.
 */
@Suppress("UNCHECKED_CAST")
fun handleLoginFailure(
    loadingState: MutableState<*>, scope: CoroutineScope, context: Context, refreshState: MutableState<*>,
    imageState: MutableState<*>, cookieState: MutableState<*>,
) {
    // The refresh runs in its own coroutine, so this function returns at once and the new image
    // and cookie arrive later.
    scope.launch {
        CaptchaRefreshCoroutine(
            context, refreshState as MutableState<Boolean>, loadingState as MutableState<Boolean>, imageState, cookieState
        ).run()
    }
}

/** The login button's content (the compiled form's ComposableSingletons). */
object LoginComposableSingletons {
    val buttonContent = LoginButtonContent
}
