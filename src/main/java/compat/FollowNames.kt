/*
 * Thin entry points that let code holding untyped lambdas and default masks reach Compose.
 * composableLambda always marks the lambda as tracked, and ActionButton fills in material3 Button
 * defaults before drawing.
 */
package compat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import o0.call

/** ComposableLambdaKt.composableLambda as the follow page (follow/MapContentLambda) calls it. */
object ComposableLambdas {
    /**
     * The third argument fixes tracked to true for every lambda made here.
     */
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}

/** Compose calls in their compiled form, as the follow page makes them. */
object ComposeCalls {
    /** material3's Button; bit 2 of [default] leaves enabled at its default, a null the others. */
    @Suppress("UNCHECKED_CAST")
    fun ActionButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer,
        changed: Int, default: Int,
    ) = composer.call {
        // Bit 2 of default forces enabled to true: default 4 with enabled false still draws an
        // enabled button. A null shape, colors, elevation or padding takes the ButtonDefaults
        // value, while border and interactionSource stay null. content is cast to a RowScope
        // composable and called with the current composer and flags of 0.
        Button(
            onClick, modifier, enabled || default and 4 != 0, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), elevation ?: ButtonDefaults.buttonElevation(), border,
            contentPadding ?: ButtonDefaults.ContentPadding, interactionSource,
        ) { (content as Function3<RowScope, Composer, Int, Any?>)(this, currentComposer, 0) }
    }
}
