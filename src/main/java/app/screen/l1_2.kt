/*
 * Maps an integer keyboard-type code to KeyboardOptions.
 */
package app.screen

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/** R8's outline of KeyboardOptions(keyboardType = …) with the other options at their defaults. */
fun l1_2(keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = when (keyboardType) {
        // Codes 3, 4 and 7 pick number, phone and password; any other code, such as 1, falls back
        // to a text keyboard.
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        7 -> KeyboardType.Password
        else -> KeyboardType.Text
    },
)
