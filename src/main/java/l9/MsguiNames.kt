/*
 * Draws one square cell of the media picker grid. The thumbnail fills the cell, a tap on the cell
 * passes the item to onClickMedia, and a tap on the corner label passes it to onClickCheckBox.
 */
package l9

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource
import o0.call

/**
 * R8's name for Matisse's media grid cell (b, as ComposableLambda2 kind 4 recomposes it): the
 * thumbnail through the image engine, tapped through [onClickMedia], and the select label (its
 * position in the selection) tapped through [onClickCheckBox] while the item may be picked.
 */
object j_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(
        scope: LazyGridItemScope, media: MediaResource, state: r_2, engine: ImageEngine,
        onClickMedia: Function1<Any?, Any?>, onClickCheckBox: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) = composer.call {
        // Padding comes before clickable, so the 1dp gap around each square takes no taps.
        Box(Modifier.padding(1.dp).aspectRatio(1f).clickable { onClickMedia(media) }) {
            engine.a(media)
            // Clickable comes before the 6dp padding, so the padding widens the label's touch
            // area. With isEnabled false the label still shows but ignores taps.
            Text(
                state.positionFormatted,
                Modifier.align(Alignment.TopEnd).clickable(enabled = state.isEnabled) { onClickCheckBox(media) }.padding(6.dp),
            )
        }
    }
}
