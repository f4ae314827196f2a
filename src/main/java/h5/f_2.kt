package h5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login2.TextState
import o0.call

/** R8's outlines: State<Boolean>.value (t), coerceAtMost (J), and the project's input field (e). */
object f_2 {
    /** kotlin.ResultKt.throwOnFailure: the first step of a coroutine frame's invokeSuspend. */
    @JvmStatic
    fun L0(result: Any?) {
        // A Kotlin frame hands its Result boxed; a Java frame hands the raw value or failure.
        if (result is Result<*>) result.getOrThrow() else ResultCalls.throwOnFailure(result)
    }

    fun t(state: State<Boolean>): Boolean = state.value

    fun J(value: Float, max: Float): Float = value.coerceAtMost(max)

    /**
     * The login form's input row: an icon, the text (at most [maxLength] characters, [hint] while
     * empty), an optional trailing slot (send-code button, captcha image) and an underline.
     */
    fun e(
        icon: Painter, state: TextState, hint: String, maxLength: Int, trailing: Any?, keyboard: KeyboardOptions,
        composer: Composer, changed: Int, default: Int,
    ) = composer.call { InputField(icon, state, hint, maxLength, trailing, keyboard) }

    /**
     * The forms' one-line field (PickerTextCursor) in its compiled form, with an optional leading
     * slot drawn before it; the other defaulted parameters stay at their defaults.
     */
    @Suppress("UNCHECKED_CAST")
    fun d(
        label: Any?, placeholder: String, textStyle: Any?, value: String, onValueChange: (String) -> Unit,
        leading: Any?, trailing: Any?, prefix: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        maxLines: Int, isError: Boolean, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call {
        val options = keyboardOptions ?: KeyboardOptions.Default
        val actions = keyboardActions ?: KeyboardActions.Default
        if (leading == null) {
            PickerTextCursor(placeholder, value, onValueChange, options, modifier, actions)
        } else {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                (leading as @Composable () -> Unit)()
                PickerTextCursor(placeholder, value, onValueChange, options, Modifier.weight(1f), actions)
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun InputField(icon: Painter, state: TextState, hint: String, maxLength: Int, trailing: Any?, keyboard: KeyboardOptions) {
    Row(modifier = Modifier.fillMaxWidth().height(44.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(modifier = Modifier.width(10.dp))
        BasicTextField(
            value = state.value,
            onValueChange = { state.value = it.take(maxLength) },
            modifier = Modifier.weight(1f),
            singleLine = true,
            textStyle = TextStyle(fontSize = 16.sp),
            keyboardOptions = keyboard,
            decorationBox = { inner ->
                if (state.value.isEmpty()) Text(hint, fontSize = 16.sp, color = Color.Gray)
                inner()
            },
        )
        (trailing as (@Composable () -> Unit)?)?.invoke()
    }
    HorizontalDivider(color = Color(0x1F000000))
}
