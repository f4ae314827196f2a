package app.ui.home

import app.auth.LocationState

/** This device's location as the trajectory screen shows it: none yet, or the latest fix. */
class LoadingState(val location: LocationState? = null)
