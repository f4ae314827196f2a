package h5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import o0.call
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** R8's name for material3 Button in its compiled form; [default] is the mask of defaulted parameters. */
object c_2 {
    /** kotlinx.coroutines' delay as a coroutine frame calls it, with its own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun V(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? {
        val block: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    /** g with its content as the composableLambda the compiled-form callers build (a Function3 at run time). */
    fun g(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: androidx.compose.runtime.internal.ComposableLambda,
        composer: Composer, changed: Int, default: Int,
    ) = g(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        // Kotlin's checked cast would count the ComposableLambda a Function2: it is invoked through its own invoke.
        { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }, composer, changed, default,
    )

    fun g(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) = composer.call {
        Button(
            onClick = { onClick() }, modifier = modifier, enabled = default and 4 != 0 || enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.shape, border = border, content = content,
        )
    }
}
