@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g0

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/*
 * R8's names in foundation's text package: KeyboardOptions (l1_2) and KeyboardActions (k1_2) in
 * their defaulted-constructor form, and the merged text-setter lambda (l_2) that the search and
 * question fields hand as their onValueChange.
 */

/** KeyboardOptions with only the keyboard type and the IME action given. */
fun l1_2(keyboardType: Int, imeAction: Int, default: Int) =
    KeyboardOptions(keyboardType = KeyboardType(keyboardType), imeAction = ImeAction(imeAction))

/** KeyboardActions with only onSearch given. */
fun k1_2(onSearch: (KeyboardActionScope) -> Unit, default: Int) = KeyboardActions(onSearch = onSearch)

/** Kinds 7 (address field) and 10 (question field) both write the typed text into the state. */
@Suppress("UNCHECKED_CAST")
fun l_2(state: MutableState<*>, kind: Int): (String) -> Unit = { (state as MutableState<String>).value = it }
