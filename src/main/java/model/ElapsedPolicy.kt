package model

typealias ElapsedPolicy = app.event.ElapsedPolicy
