/*
 * Wraps composable content as a two-argument lambda that passes it, with the stored flags, to one
 * of two renderers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.render

import app.ui.preview.PreviewContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RenderLambda(val content: (Composer, Int) -> Unit, val changed: Int, val variant: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(comp: Composer, param: Int) {
        when (variant) {
            // The incoming param is ignored; the stored changed value is used with its lowest bit
            // set.
            0 -> UiContent.render(content, comp, updateChangedFlags(changed or 1))
            else -> PreviewContent.render(content, comp, updateChangedFlags(changed or 1))
        }
    }
}
