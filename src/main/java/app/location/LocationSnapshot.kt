package app.location

/** The last saved fix LocationViewModel.getLastLocation() returns, as app/dispatch/DispatchLambda names it. */
typealias LocationSnapshot = app.auth.LocationState
