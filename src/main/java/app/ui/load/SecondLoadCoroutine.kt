package app.ui.load

import androidx.compose.runtime.MutableState

// Collects the source's flow into the state with collector mode 1.
suspend fun secondLoad(state: CircleState, scope: MutableState<Boolean>) {
    val flowState = (state as CircleStateImpl).flow
    val cache = mutableListOf<Any>()
    val collector = MessageCollector(cache, scope, 1)
    flowState.collect(collector)
}
