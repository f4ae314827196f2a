package app.message.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** R8's names for compose-animation's EnterTransition (b1_2) and ExitTransition (c1_2), as ComposableLambda2 kind 0 passes them. */
typealias b1_2 = EnterTransition
typealias c1_2 = ExitTransition
