@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * foundation's selection magnifier (landania/GuideLambda kind 2): its spring (k0.a), the converter
 * that keeps an unspecified offset (b) and the displacement threshold, packed (c); and the effect
 * (j0) that moves the animated position to each new target, animating only along a line and
 * snapping otherwise.
 */
object k0 {
    @JvmField val a = MagnifierSpringSpec
    @JvmField val b = UnspecifiedSafeOffsetVectorConverter
    @JvmField val c: Long = OffsetDisplacementThreshold.packedValue
}

@Suppress("UNCHECKED_CAST")
fun j0(
    target: State<Any?>, animatable: Animatable<Offset, AnimationVector2D>, continuation: kotlin.coroutines.Continuation<*>?,
): (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    val block: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { target.value as Offset }.collect { targetValue ->
            if (animatable.value.isSpecified && targetValue.isSpecified && animatable.value.y != targetValue.y) {
                launch { animatable.animateTo(targetValue, MagnifierSpringSpec) }
            } else {
                animatable.snapTo(targetValue)
            }
        }
    }
    return block as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?
}
