/*
 * Graphics-layer block that positions a header or footer indicator relative to the pull state's
 * offset, which it reads again on every call. variant 0 subtracts offsetPx and any other variant
 * adds it. The result is handed to the scope's p.
 */
package app.refresh

import androidx.compose.ui.graphics.GraphicsLayerScope
import g1.p

class IndicatorOffsetLambda(
    private val pullState: UltraSwipeRefreshState, private val side: NestedScrollMode, private val offsetPx: Int, private val variant: Int
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        this.applyOffset(scope)

    }

    fun applyOffset(layerScope: GraphicsLayerScope) {
        val offsetPx = this.offsetPx
        val pullState = this.pullState
        val side = this.side

        when (variant) {
            0 -> {
                // Sides with ordinal 0 or 1 follow the offset, and ordinals 2 and 3 stay at 0. For
                // example, offset 120 with offsetPx 80 gives 40 here, and 200 in the other
                // variant.
                val offset = when (side.ordinal) {
                    0, 1 -> pullState.offset() - offsetPx
                    2, 3 -> 0f
                    else -> throw a2.f_2(0)
                }

                (layerScope as GraphicsLayerScope).p(offset)

            }

            else -> {
                val offset = when (side.ordinal) {
                    0, 1 -> pullState.offset() + offsetPx
                    2, 3 -> 0f
                    else -> throw a2.f_2(0)
                }
                (layerScope as GraphicsLayerScope).p(offset)

            }
        }
    }

}
