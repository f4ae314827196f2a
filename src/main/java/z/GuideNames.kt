package z

import androidx.compose.runtime.State

/**
 * Two more kinds of R8's merged lambda classes: r_2 kind 4 reads a state (the magnifier's animated
 * position).
 */
fun r_2(state: State<Any?>, kind: Int): () -> Any? = { state.value }
