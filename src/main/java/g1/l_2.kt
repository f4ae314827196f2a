/*
 * Builds a platform BlendModeColorFilter from a Compose colour and a raw blend-mode int, through
 * the nested Helper exposed as the static field a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb

/** R8's name for BlendModeColorFilterHelper (a): the platform filter of a colour and blend mode (API 29+). */
object l_2 {
    @JvmField val a = Helper

    object Helper {
        /**
         * The colour is packed to an ARGB int, and the int is wrapped and converted to
         * android.graphics.BlendMode.
         */
        fun a(color: Color, blendMode: Int): android.graphics.ColorFilter =
            android.graphics.BlendModeColorFilter(color.toArgb(), BlendMode(blendMode).toAndroidBlendMode())
    }
}
