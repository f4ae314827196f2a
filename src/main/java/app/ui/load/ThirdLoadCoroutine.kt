package app.ui.load

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

// Collects the source's flow into the state with collector mode 2.
suspend fun thirdLoad(state: InteractionSource, scope: MutableState<Boolean>) {
    // Throws ClassCastException unless state is a MutableInteractionSource, the same as the other loads.
    val flowState = (state as MutableInteractionSource).flow
    val cache = mutableListOf<Any>()
    val collector = MessageCollector(cache, scope, 2)
    flowState.collect(collector)
}
