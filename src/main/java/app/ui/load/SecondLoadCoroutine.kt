package app.ui.load

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

// Collects the source's flow into the state with collector mode 1.
suspend fun secondLoad(state: InteractionSource, scope: MutableState<Boolean>) {
    val flowState = (state as MutableInteractionSource).flow
    val cache = mutableListOf<Any>()
    val collector = MessageCollector(cache, scope, 1)
    flowState.collect(collector)
}
