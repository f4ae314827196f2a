/*
 * Wraps Compose animation builders for a looping loading animation, and holds a function class
 * that re-runs the map view's lifecycle binding. The f_2 helpers are meant to chain in order.
 * First remember an infinite transition, then build a tween, then wrap it in an infinitely
 * repeating spec, and finally animate a float from 0 to the target on that transition. The
 * composable steps run through composer.call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import o0.call

/*
 * R8's names for compose-animation as MapUtilsKt.showLoadingIndicator calls it: the animated value
 * (k0), rememberInfiniteTransition (f_2.r), tween (f_2.t), infiniteRepeatable (f_2.q),
 * and InfiniteTransition.animateFloat from 0 (f_2.f; R8 folded the start value).
 */
object f_2 {
    /**
     * The transition is remembered, so it survives recomposition, and the label only names it.
     */
    fun r(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composer.call { rememberInfiniteTransition(label) }

    /**
     * The trailing int is ignored. For example, t(1000, 0, LinearEasing, 0) makes a one-second
     * tween that starts at once.
     */
    fun t(durationMillis: Int, delayMillis: Int, easing: Easing, default: Int): DurationBasedAnimationSpec<Float> =
        tween(durationMillis, delayMillis, easing)

    /**
     * The spec uses the default repeat mode, which restarts each cycle from the initial value.
     */
    fun q(animation: DurationBasedAnimationSpec<Float>): InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation)

    /**
     * The start value is always 0f. For example, target 360f with a one-second tween sweeps from 0
     * to 360 every second, then jumps back to 0.
     */
    fun f(
        transition: InfiniteTransition, targetValue: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, default: Int,
    ): State<Float> = composer.call { transition.animateFloat(0f, targetValue, spec, label) }
}

/** bindLifecycle's restart lambda (kind 13). */
class o0_2(private val mapView: com.baidu.mapapi.map.MapView, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * Calls bindLifecycle again with the captured flags or-ed with 1 and normalised by
     * updateChangedFlags. The incoming force value is not used.
     */
    override fun invoke(composer: Composer, force: Int) =
        app.mapui.support.bindLifecycle(mapView, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
}
