package n8

import app.login2.TextState

/*
 * R8's name for the phone field's text state (h_2: app.login2's TextState) as its value-change
 * callback writes it: the check with empty allowed (a), the message state (c) and the value (d).
 */
typealias h_2 = TextState

fun TextState.a(phone: String, allowEmpty: Boolean): String? = validate(phone, allowEmpty)
val TextState.c get() = errorState
val TextState.d: TextState get() = this
