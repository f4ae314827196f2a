@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w1

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer

class z2_2(@JvmField val a: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // Mode 0 is the ViewLayer's own provider (it copies the layer's outline). Any other mode
        // gives a view-sized rectangle with alpha 0.
        when (a) {
            0 -> ViewLayer.OutlineProvider.getOutline(view, outline)
            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0 / 255f
            }
            else -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0f
            }
        }
    }
}
