/*
 * Adapts showEmptyState for a caller that passes the composer and flags first and may pass null
 * for the modifier or the text.
 */
package app.friend.message

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o0.call

/**
 * showEmptyState as ComposableLambda3 kind 11 calls it in compiled form (changed, default mask,
 * composer, modifier, text): a null modifier or text is left at its default.
 */
object EmptyContent {
    @Suppress("UNUSED_PARAMETER")
    fun show(changed: Int, default: Int, composer: Composer, modifier: Modifier?, text: String?) = composer.call {
        // When the text is null it is left out of the call, so showEmptyState's own default text
        // applies; a null modifier becomes the empty Modifier.
        if (text == null) showEmptyState(modifier = modifier ?: Modifier) else showEmptyState(text, modifier ?: Modifier)
    }
}
