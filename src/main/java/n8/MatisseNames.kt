package n8

import app.login2.TextState

/*
 * R8's name for the phone field's text state (app.login2's TextState) as its value-change
 * callback writes it: the check with empty allowed (a), the message state (c) and the value (d).
 */
fun TextState.a(phone: String, allowEmpty: Boolean): String? = validate(phone, allowEmpty)
val TextState.c get() = errorState
val TextState.d: TextState get() = this
