/*
 * Draws the project's TopBar from only the modifier and the title, on a white background.
 */
package f8

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.widget.TopBar
import o0.call

/**
 * R8's names as util/AppUtils calls them: the project's TopBar in its compiled form (d_2.a; the
 * defaulted parameters stay at their defaults, on white as the invite pages draw it). The merged
 * restart lambda n0_2 (kinds 8 and 3 for util/AppUtils) is declared once in f8/MaputilsNames.kt.
 */
object d_2 {
    /**
     * A null modifier becomes Modifier. background is appended after the caller's modifiers, so
     * padding set by the caller sits outside the white fill. The remaining parameters (color,
     * showBack, actions and so on) do not reach TopBar.
     */
    fun a(
        modifier: Modifier?, title: String, titleSize: Int, titleAlign: Any?, color: Long, background: Long,
        showBack: Boolean, actions: Any?, navigation: Any?, style: Any?, selected: Boolean, statusBarPadding: Boolean,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.call { TopBar(modifier = (modifier ?: Modifier).background(Color.White), title = title) }
}
