/*
 * Builds window-insets modifiers: a listener for consumed insets, and padding by a given set of
 * insets.
 */
package y

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/*
 * R8's names for compose-foundation-layout's window insets (app.message.ui.ComposableLambda3 kinds
 * 3 and 4): WindowInsets, and the modifiers the composed factories remember, under the
 * public modifier each stands for: the consumed-insets listener and the insets padding.
 */
fun x_2(block: Function1<Any?, Any?>): Modifier = Modifier.onConsumedWindowInsetsChanged { block(it) }

/**
 * Pads the content by the insets' size on each side and marks those insets consumed for
 * descendants.
 */
fun o0_2(insets: WindowInsets): Modifier = Modifier.windowInsetsPadding(insets)
