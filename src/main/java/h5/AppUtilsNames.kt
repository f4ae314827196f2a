package h5

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import o0.call

/*
 * R8's merged static classes as util/AppUtils calls them: mutableIntStateOf (d_2.u),
 * rememberLauncherForActivityResult with the composer (d_2.v), the page of a title bar over a
 * column body (a_2.g: the body gets the height the title leaves), and the add-friend page's form of
 * the project's field (f_2.d with a placeholder slot, a trailing slot and a length limit; drawn as
 * the invite page's glue drew it: a white one-line TextField).
 */
fun d_2.u(value: Int): MutableIntState = mutableIntStateOf(value)

fun <I, O> d_2.v(
    contract: ActivityResultContract<I, O>, onResult: (O) -> Unit, composer: Composer, changed: Int,
): ManagedActivityResultLauncher<I, O> = composer.call { rememberLauncherForActivityResult(contract, onResult) }

@Suppress("UNCHECKED_CAST")
fun a_2.g(modifier: Modifier?, titleBar: Any, content: Any, composer: Composer, changed: Int, default: Int) = composer.call {
    Column(modifier ?: Modifier.fillMaxSize()) {
        (titleBar as @Composable () -> Unit)()
        // The body is a composableLambda of a Function3 (a ColumnScope.() -> Unit in compiled form);
        // Kotlin's checked cast counts it a Function2, so it is invoked as the ComposableLambda it is.
        Column(Modifier.weight(1f)) {
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as @Composable ColumnScope.() -> Unit)(this)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun f_2.d(
    label: Any?, placeholder: String?, leading: Any?, value: String, onValueChange: (Any?) -> Any?,
    placeholderContent: Any?, trailing: Any?, prefix: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    maxLength: Int, isError: Boolean, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.call {
    TextField(
        value = value,
        onValueChange = { if (maxLength <= 0 || it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        placeholder = placeholderContent as (@Composable () -> Unit)?,
        leadingIcon = leading as (@Composable () -> Unit)?,
        trailingIcon = trailing as (@Composable () -> Unit)?,
        isError = isError,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = true,
        colors = TextFieldDefaults.colors(focusedContainerColor = Color.White, unfocusedContainerColor = Color.White),
    )
}
