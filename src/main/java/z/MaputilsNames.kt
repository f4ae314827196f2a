/*
 * A restart callback that recomposes PoiItem with the arguments it captured.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.mapui.support.PoiItem
import app.fence.ui.PoiInfoData

/** PoiItem's restart lambda (R8's merged class, kind 5). */
@Suppress("UNCHECKED_CAST")
class o_2(private val data: Any?, private val onClick: Any?, private val changed: Int, private val default: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * OR-ing 1 into changed sets the force bit, so the restarted PoiItem recomposes instead of
     * skipping.
     */
    override fun invoke(composer: Composer, force: Int) =
        PoiItem(data as PoiInfoData, onClick as (() -> Unit)?, composer, updateChangedFlags(changed or 1), default)
}
