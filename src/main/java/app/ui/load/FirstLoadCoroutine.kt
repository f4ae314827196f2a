package app.ui.load

import androidx.compose.runtime.MutableState

// Collects the source's flow into the state with collector mode 0.
suspend fun firstLoad(state: CircleState, scope: MutableState<Boolean>) {
    // Throws ClassCastException unless state is a CircleStateImpl.
    val flowState = (state as CircleStateImpl).flow
    // Each call gets a fresh cache, so nothing is shared between loads.
    val cache = mutableListOf<Any>()
    val collector = MessageCollector(cache, scope, 0)
    flowState.collect(collector)
}
