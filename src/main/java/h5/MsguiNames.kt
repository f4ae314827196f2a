/*
 * Holds three Compose helpers: AnimatedVisibility driven by a Transition, an IntSize builder and
 * an integer clamp. The visibility predicate is evaluated against the transition's states, and the
 * enter and exit transitions animate the content in and out. The clamp follows coerceIn: between 0
 * and 10, 12 becomes 10 and -3 becomes 0, and a min above max throws.
 */
package h5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import o0.call

/**
 * Transition.AnimatedVisibility in its compiled form (R8's c_2.e, as ComposableLambda2 kind 0
 * recomposes it): the content shows while [visible] holds for the transition's state.
 */
@OptIn(ExperimentalAnimationApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun c_2.e(
    transition: Transition<Any?>, visible: Function1<Any?, Any?>, modifier: Modifier, enter: EnterTransition,
    exit: ExitTransition, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int,
) = composer.call {
    // The predicate's result is cast to Boolean, so it must return one. content must be an
    // AnimatedVisibilityScope composable, and it receives the scope in which it can add its own
    // enter and exit animations.
    transition.AnimatedVisibility({ visible(it) as Boolean }, modifier, enter, exit, content as @Composable AnimatedVisibilityScope.() -> Unit)
}

/** R8's outline of IntSize(width, height) (d_2.d). */
fun d_2.d(width: Int, height: Int): IntSize = IntSize(width, height)

/** R8's outline of Int.coerceIn(min, max) (f_2.M). */
fun f_2.M(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
