package app.result

typealias Failure = app.event.Failure
