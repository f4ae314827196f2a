package app.ui.load

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

// Collects the source's flow into the state with collector mode 0.
suspend fun firstLoad(state: InteractionSource, scope: MutableState<Boolean>) {
    // Throws ClassCastException unless state is a MutableInteractionSource.
    val flowState = (state as MutableInteractionSource).flow
    // Each call gets a fresh cache, so nothing is shared between loads.
    val cache = mutableListOf<Any>()
    val collector = MessageCollector(cache, scope, 0)
    flowState.collect(collector)
}
