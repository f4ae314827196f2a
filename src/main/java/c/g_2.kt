package c

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.refresh.PullSide
import app.refresh.PullState

/**
 * An R8-merged graphics-layer lambda class; its callers use kind 24: the refresh copy's content
 * layer, which moves the content with the pull offset when the pulled side's mode is Translate or
 * FixedBehind.
 */
class g_2(private val kind: Int, private val state: Any?, private val headerSide: Any?, private val footerSide: Any?) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val pull = state as PullState
        val side = if (pull.offset() > 0f) headerSide else footerSide
        scope.translationY = if (side == PullSide.Translate || side == PullSide.FixedBehind) pull.offset() else 0f
    }
}
