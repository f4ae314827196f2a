package t1

import androidx.compose.ui.layout.MeasureScope

/** R8's names for compose-ui's MeasureScope and MeasureResult, and isLookingAhead (r). */
fun MeasureScope.r(): Boolean = isLookingAhead
