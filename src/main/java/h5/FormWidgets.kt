/*
 * Supplies the forms' small building blocks: a borderless one-line field that draws its own
 * placeholder, the text a picker row shows, the date icon, and a full-width button with its
 * confirm label. The field holds no text itself; the caller owns value and gets every edit through
 * onValueChange. selectionText("Pick", "") gives "Pick", and selectionText("Pick", "May") gives
 * "May".
 */
package h5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A one-line text field of the forms: the placeholder shows, dimmed, while the value is empty. */
@Composable
fun PickerTextCursor(
    placeholder: String = "",
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // The theme's onSurface colour is read once and used at two alphas, 0.8 for typed text and 0.6
    // for the placeholder, so the placeholder looks lighter.
    val color = MaterialTheme.colorScheme.onSurface
    // fillMaxWidth is chained after the caller's modifier, so the field always spans the width it
    // is given.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        textStyle = TextStyle(color = color.copy(alpha = 0.8f), fontSize = 14.sp),
        decorationBox = { inner ->
            Box(Modifier.padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
                // The placeholder sits in the same box as the inner field, inside the same 12 dp
                // horizontal padding, and goes away with the first typed character.
                if (value.isEmpty()) Text(placeholder, color = color.copy(alpha = 0.6f), fontSize = 14.sp)
                // The inner field is drawn after the placeholder, so the cursor appears over it.
                inner()
            }
        },
    )
}

/** The value, or the placeholder while it is empty. */
fun selectionText(placeholder: String, value: String): String = value.ifEmpty { placeholder }

/** The date rows' calendar icon. */
fun calendarIcon(): ImageVector = Icons.Filled.DateRange

/** The forms' full-width button. */
@Composable
fun AppButton(onClick: () -> Unit, content: @Composable () -> Unit) =
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { content() }

/** The label of the forms' confirm button. */
@Composable
fun ButtonLabel() = Text("确定")
