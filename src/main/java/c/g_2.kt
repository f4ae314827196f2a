/*
 * One callable object serves two unrelated callbacks, chosen by kind. Every kind other than 25
 * takes the graphics-layer path, so for those kinds the captured values must be the pull state and
 * the two sides' scroll modes.
 */
package c

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.refresh.NestedScrollMode
import app.refresh.UltraSwipeRefreshState

/**
 * An R8-merged lambda class of one argument; its callers use two kinds. Kind 24: the refresh
 * copy's content layer, which moves the content with the pull offset when the pulled side's mode
 * is Translate or FixedBehind. Kind 25 (util/AppUtils' AddFriendScreen, captures the VIP flag, the
 * page's dialog and the phone state): the picked contact's phone fills the field, as the invite
 * page's glue did.
 */
class g_2(private val kind: Int, private val state: Any?, private val headerSide: Any?, private val footerSide: Any?) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        if (kind == 25) {
            (footerSide as MutableState<Any?>).value = arg
            return
        }
        val scope = arg as GraphicsLayerScope
        val pull = state as UltraSwipeRefreshState
        // A positive offset means the header is being pulled; zero or negative picks the footer's
        // mode. For example, an offset of -40f with a footer in Translate gives translationY -40f.
        val side = if (pull.offset() > 0f) headerSide else footerSide
        // Any other mode leaves the content unmoved at 0f.
        scope.translationY = if (side == NestedScrollMode.Translate || side == NestedScrollMode.FixedBehind) pull.offset() else 0f
    }
}
