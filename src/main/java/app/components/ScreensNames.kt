/*
 * Provides two small input pieces. BottomSpacer forwards to app.common's spacer. SearchTextField
 * builds a single-line BasicTextField whose decoration box lays out a leading slot, the text over
 * its placeholder, and a trailing slot in one vertically centred row.
 */
package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BottomSpacer() = app.common.BottomSpacer()

/**
 * A one-line field with a leading and a trailing slot and the placeholder while empty; input past
 * [maxLength] characters is refused.
 */
@Composable
fun SearchTextField(
    placeholder: @Composable () -> Unit, value: String, onValueChange: (String) -> Unit,
    leadingIcon: @Composable () -> Unit, trailingIcon: @Composable () -> Unit, keyboardOptions: KeyboardOptions,
    maxLength: Int, modifier: Modifier,
) {
    // The check runs on the proposed text. With maxLength 10, a paste that would make 11
    // characters is dropped whole, and the field keeps its old value because onValueChange is
    // never called.
    BasicTextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        singleLine = true,
        keyboardOptions = keyboardOptions,
        textStyle = TextStyle(fontSize = 14.sp),
        decorationBox = { inner ->
            Row(Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                leadingIcon()
                // Weight 1 lets the icons keep their own width while the text area takes all the
                // rest.
                Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                    // The placeholder follows the value passed in, not the keystroke, so it
                    // disappears only once the caller stores the change and recomposes.
                    if (value.isEmpty()) placeholder()
                    // inner is the editable text; because it is drawn after the placeholder, it
                    // sits above it in the Box.
                    inner()
                }
                trailingIcon()
            }
        },
    )
}
