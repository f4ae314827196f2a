package t1

import androidx.compose.ui.layout.MeasureScope

/** R8's names for compose-ui's MeasureScope (n0_2) and MeasureResult (m0_2), and isLookingAhead (r). */
typealias n0_2 = MeasureScope
typealias m0_2 = androidx.compose.ui.layout.MeasureResult

fun MeasureScope.r(): Boolean = isLookingAhead
