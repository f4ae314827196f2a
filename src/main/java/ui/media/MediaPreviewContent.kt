/*
 * Composable lambda that draws one MediaResource through a CoilImageEngine. It calls the engine's
 * a method when kind is 0 and its b method for any other kind.
 */
package ui.media

import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.MediaResource
import kotlin.jvm.internal.Lambda
import o0.call
import androidx.compose.runtime.Composer

class MediaPreviewContent(
    @JvmField val imageEngine: CoilImageEngine,
    @JvmField val resource: MediaResource,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> composer.call { imageEngine.a(resource) }
            else -> composer.call { imageEngine.b(resource) }
        }
    }
}
