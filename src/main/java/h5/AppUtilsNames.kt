/*
 * Draws a one-line white Material3 TextField for a form and applies a length limit before any edit
 * reaches the caller. The slot arguments arrive untyped and are cast to no-argument composable
 * lambdas, so a null slot stays empty. Null keyboard options or actions fall back to their
 * defaults. The caller keeps the value and receives accepted edits through onValueChange.
 */
package h5

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import o0.call

/*
 * R8's merged static classes as util/AppUtils calls them: the add-friend page's form of
 * the project's field (f_2.d with a placeholder slot, a trailing slot and a length limit; drawn as
 * the invite page's glue drew it: a white one-line TextField). mutableIntStateOf (d_2.u),
 * rememberLauncherForActivityResult (d_2.v) and the page a_2.g (a title bar over a column body for
 * util/AppUtils) are declared once, for both callers, in h5/MaputilsNames.kt.
 */
@Suppress("UNCHECKED_CAST")
fun f_2.d(
    label: Any?, placeholder: String?, leading: Any?, value: String, onValueChange: (Any?) -> Any?,
    placeholderContent: Any?, trailing: Any?, prefix: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
    maxLength: Int, isError: Boolean, modifier: Modifier, composer: Composer, changed: Int, changed1: Int, default: Int,
) = composer.call {
    // An edit passes only when maxLength is 0 or less, meaning no limit, or when the new text
    // fits. With maxLength 11, a twelfth character is dropped and the field keeps its old value.
    // The white container applies both focused and unfocused.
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
