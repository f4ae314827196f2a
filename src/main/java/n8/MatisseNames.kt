package n8

import app.login2.TextState

/*
 * R8's name for the phone field's text state (app.login2's TextState) as its value-change
 * callback writes it: the value (d).
 */
val TextState.d: TextState get() = this
