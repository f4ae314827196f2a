package t

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition

/*
 * R8's names for compose-animation-core types (app.message.ui.ComposableLambda2/3): Transition (u1_2),
 * Transition.Segment (o1_2), FiniteAnimationSpec (e0_2), SpringSpec (r_2).
 */
typealias u1_2 = Transition<Any?>
typealias o1_2 = Transition.Segment<*>
typealias e0_2 = FiniteAnimationSpec<*>
typealias r_2 = SpringSpec<*>
