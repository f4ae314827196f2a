/*
 * Supplies Compose indication and group helpers for a guide screen's press handling. They are an
 * indication with no behaviour of its own, an extension that remembers an indication instance
 * through composer.call, a draw modifier that hands drawing to that instance, a helper that
 * switches groups and reads a remembered value, and a dispose effect that cancels a press still
 * held. The file suppresses deprecation because it relies on the older IndicationInstance API.
 */
@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package app.landania

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import o0.call

/*
 * R8's names in this package as GuideLambda's library kinds use them: the indication that
 * draws nothing (a2_2.a), Indication.rememberUpdatedInstance with the composer (a),
 * the draw modifier around an indication instance (p1_2), the outline that
 * closes a group and reads the next one's remembered value (m1_2.j), and the merged effect lambda
 * kind 9 (s_2): when the pointer input leaves, a press still held is cancelled.
 */

object a2_2 {
    /**
     * It overrides nothing, so it relies entirely on Indication's default members.
     */
    @JvmField val a: Indication = object : Indication {}
}

fun Indication.a(interactionSource: InteractionSource, composer: Composer): IndicationInstance =
    composer.call { rememberUpdatedInstance(interactionSource) }

class p1_2(private val instance: IndicationInstance) : DrawModifier {
    /**
     * Nothing is drawn here directly; the wrapped content appears only if the instance's
     * drawIndication calls drawContent.
     */
    override fun ContentDrawScope.draw() = with(instance) { drawIndication() }
}

object m1_2 {
    fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        // The group must be closed the way it was opened: a node with endNode, anything else with
        // endReplaceableGroup.
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        // Returns the first remembered value in the new group, or Composer.Empty when nothing is
        // stored yet, so callers must check for it before casting.
        return composer.rememberedValue()
    }
}

/**
 * Only the dispose half does work. When the effect leaves composition, a Press still held in
 * pressed is cancelled, so collectors of the interaction source never see a press without its end.
 */
fun s_2(kind: Int, pressed: MutableState<Any?>, interactionSource: MutableInteractionSource): (DisposableEffectScope) -> DisposableEffectResult = {
    it.onDispose {
        (pressed.value as PressInteraction.Press?)?.let { press -> interactionSource.tryEmit(PressInteraction.Cancel(press)) }
        // Clearing pressed means a second dispose emits nothing.
        pressed.value = null
    }
}
