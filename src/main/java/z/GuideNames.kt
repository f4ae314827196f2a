package z

import androidx.compose.runtime.State

/**
 * Two more kinds of R8's merged lambda classes: r_2 kind 4 reads a state (the magnifier's animated
 * position), and s_2 is the merged `() -> Any?` class app.dispatch.DispatchLambda (kind 18: a
 * Matisse bucket picked from the top bar's menu).
 */
fun r_2(state: State<Any?>, kind: Int): () -> Any? = { state.value }

typealias s_2 = app.dispatch.DispatchLambda
