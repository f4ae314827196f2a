@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** R8's name for BlendModeColorFilter's constructor: colour, blend mode (by value), the platform filter. */
fun k_2(color: Color, blendMode: Int, native: android.graphics.ColorFilter): ColorFilter =
    BlendModeColorFilter(color, BlendMode(blendMode), native)
