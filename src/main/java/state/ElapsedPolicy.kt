package state

typealias ElapsedPolicy = app.event.ElapsedPolicy
