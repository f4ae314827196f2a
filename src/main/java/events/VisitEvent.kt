package events

typealias VisitEvent = app.event.AuthEvent
