/*
 * Adds the extension setter p, which shifts the layer vertically by a pixel offset.
 */
package g1

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * R8's names for GraphicsLayerScope and its reusable implementation (internal to
 * Compose, reached through the scope), and the translationY setter (p).
 */
fun GraphicsLayerScope.p(translationY: Float) {
    this.translationY = translationY
}
