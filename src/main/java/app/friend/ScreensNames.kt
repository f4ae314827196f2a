package app.friend

/** The friend sheet's remark input: the text state the remark coroutine reads (phoneNumber()). */
typealias RemarkState = app.login2.TextState
