package app.login2

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A text field's state: what is typed (phoneNumber, observable) and the check it must pass; the
 * friend sheet's remark field (RemarkState) is one too.
 */
class PhoneNumberSource(initial: String = "", private val check: (String) -> Boolean = { true }) {
    var phoneNumber by mutableStateOf(initial)

    val isValid: Boolean get() = check(phoneNumber)
}
