/*
 * Renders the given content inside AppTheme, passing it the current composer and zero changed
 * flags. The changed argument given to render is not passed on.
 */
package app.ui.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import o0.call
import theme.AppTheme

/**
 * What RenderLambda kind 0 restarts (compiled form: the content, then the composer and the changed
 * flags): the content inside the app's theme. Nothing in the app reaches it.
 */
object UiContent {
    fun render(content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composer.call { AppTheme { content(currentComposer, 0) } }
}
