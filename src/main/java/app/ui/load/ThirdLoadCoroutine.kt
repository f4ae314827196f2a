package app.ui.load

import androidx.compose.runtime.MutableState

// Collects the source's flow into the state with collector mode 2.
suspend fun thirdLoad(state: CircleState, scope: MutableState<Boolean>) {
    // Throws ClassCastException unless state is a CircleStateImpl, the same as the other loads.
    val flowState = (state as CircleStateImpl).flow
    val cache = mutableListOf<Any>()
    val collector = MessageCollector(cache, scope, 2)
    flowState.collect(collector)
}
