package y

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** R8's name for PaddingValues(start, top, end, bottom), in dp. */
fun c1_2(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
