package app.screens

import androidx.compose.runtime.State

// Reads the value held by a CircleState.
object PropertySelector : (State<*>) -> Any? {
    /**
     * Forwards to CircleState.value with no transformation.
     */
    override operator fun invoke(it: State<*>): Any? = it.value
}
