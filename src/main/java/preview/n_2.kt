/*
 * Draws one square, tappable thumbnail cell of the media grid under the caller's composer.
 */
package preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import github.leavesczy.matisse.CoilImageEngine
import github.leavesczy.matisse.MediaResource
import o0.call
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * R8's name for Matisse's media grid (b: one cell of the grid, in the JVM form the restart lambda
 * guide.DelegatingContent kind 1 calls): the resource's thumbnail, square, tapped through
 * [onClick]. [index] is the cell's position and [changed] the caller's own flags, which only
 * decide recomposition.
 */
object n_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(scope: LazyGridItemScope, index: Int, item: MediaResource, changed: Int, onClick: () -> Unit, composer: Composer, flags: Int) =
        composer.call {
            // A new CoilImageEngine is built on every composition of the cell. Padding comes
            // before clickable, so the 1dp gap between squares takes no taps. onClick receives
            // nothing about the item.
            Box(Modifier.padding(1.dp).aspectRatio(1f).clickable(onClick = onClick)) { CoilImageEngine().a(item) }
        }
}
