/*
 * Wraps given content in the app theme and runs it through a call on the composer.
 */
package app.ui.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import o0.call
import theme.AppTheme

/**
 * What RenderLambda's other kinds restart (compiled form): the content inside the app's theme, as
 * a preview shows it. Nothing in the app reaches it.
 */
object PreviewContent {
    /**
     * The content receives currentComposer and 0 as its flags; changed is not passed on.
     */
    fun render(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.call { AppTheme { content(currentComposer, 0) } }
}
