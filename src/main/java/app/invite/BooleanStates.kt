/*
 * Writes the value into the state holder, and composables that read it recompose when it changes.
 */
package app.invite

import androidx.compose.runtime.MutableState

/** Sets a loading flag (the search's and the friend request's). */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
