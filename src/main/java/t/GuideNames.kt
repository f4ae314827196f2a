/*
 * Gives the Offset animatable type a short alias, a constructor helper and an accessor for its
 * value as state.
 */
package t

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset

/** R8's name for the magnifier's Animatable, its constructor with the label defaulted, and its state (c). */
typealias e_2 = Animatable<Offset, AnimationVector2D>

/**
 * The trailing int is ignored, so the label keeps Animatable's default.
 */
fun e_2(initialValue: Offset, converter: TwoWayConverter<Offset, AnimationVector2D>, threshold: Offset, default: Int) =
    Animatable(initialValue, converter, threshold)

/**
 * asState yields a State that follows the animatable's value, so composables reading it recompose
 * as the offset animates.
 */
val Animatable<Offset, AnimationVector2D>.c get() = asState()
