@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package i0

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * The text field magnifier's platform part (R8's merged lambda y0_2): the magnifier over the
 * animated centre, writing its size in pixels to [size] when it changes.
 */
@Suppress("UNUSED_PARAMETER")
fun y0_2(density: Density, size: MutableState<Any?>, kind: Int): (() -> Offset) -> Modifier = { center ->
    Modifier.magnifier(
        sourceCenter = { center() },
        onSizeChanged = { dp -> size.value = with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) } },
    )
}
