/*
 * Holds a text field's contents in Compose state and checks them with a rule the caller supplies,
 * each time validity is read.
 */
package app.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** A text field's text and the rule it must meet. */
class TextInputState(initial: String, val rule: (String) -> Boolean) {
    var text by mutableStateOf(initial)

    val isValid: Boolean get() = rule(text)
}

/**
 * remember has no keys, so the first initial text and rule are kept; later arguments are ignored
 * until the call leaves composition.
 */
@Composable
fun rememberTextInputState(initial: String, rule: (String) -> Boolean): TextInputState =
    remember { TextInputState(initial, rule) }
