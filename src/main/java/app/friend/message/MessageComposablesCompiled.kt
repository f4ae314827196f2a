/*
 * Reorders showEmptyState's arguments for a caller that passes flags and the composer first and
 * the text last; only the text and modifier are passed on.
 */
package app.friend.message

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import o0.call

/** showEmptyState as the compiled-form callers call it (follow/FollowPageLambda): flags, composer, modifier, text. */
object MessageComposables {
    fun showEmptyState(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String) =
        composer.call { app.friend.message.showEmptyState(text, modifier) }
}
