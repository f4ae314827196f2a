package app.screens

import androidx.compose.runtime.State

/** A state whose value PropertySelector reads: Compose's State. */
typealias CircleState = State<*>
