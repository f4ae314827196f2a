package g1

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * R8's names for GraphicsLayerScope (a0_2) and its reusable implementation (l0_2, internal to
 * Compose, reached through the scope), and the translationY setter (p).
 */
typealias a0_2 = GraphicsLayerScope
typealias l0_2 = GraphicsLayerScope

fun GraphicsLayerScope.p(translationY: Float) {
    this.translationY = translationY
}
