package app.state

/** The state InviteQrContent hands on (a Compose MutableState, as MutableStateHolder). */
typealias StateHolder = androidx.compose.runtime.MutableState<*>
