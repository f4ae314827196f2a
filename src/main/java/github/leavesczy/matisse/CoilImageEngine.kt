/*
 * Draws picker media with Coil's AsyncImage, which loads from the resource's content uri and fills
 * the available box. The display name serves as the accessibility description.
 */
package github.leavesczy.matisse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Draws the picker's images with Coil. */
class CoilImageEngine : ImageEngine {
    /**
     * Crop fills the cell completely and trims whatever overflows, which suits square grid
     * thumbnails.
     */
    @Composable
    override fun a(mediaResource: MediaResource) =
        AsyncImage(model = mediaResource.uri, contentDescription = mediaResource.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)

    /**
     * Fit keeps the whole image visible and leaves empty bands when the aspect ratios differ.
     */
    @Composable
    override fun b(mediaResource: MediaResource) =
        AsyncImage(model = mediaResource.uri, contentDescription = mediaResource.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
}
