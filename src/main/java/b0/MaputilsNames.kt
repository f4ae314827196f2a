/*
 * Lets MapScreen be invoked again with its view models and saved flags. The suppression makes the
 * runtime's internal updateChangedFlags reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.mapui.support.MapScreen
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import com.seltania.lvxingzong.ui.share.FriendViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel

/** MapScreen's restart lambda (R8's merged class, kind 9). */
class c0_2(
    private val location: LocationViewModel?, private val friend: FriendViewModel?, private val fence: ElectronicFenceViewModel?,
    private val changed: Int, private val default: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * ORing 1 sets the lowest changed bit, which the Compose runtime treats as forcing this call
     * to run instead of skipping it.
     */
    override fun invoke(composer: Composer, force: Int) =
        MapScreen(location, friend, fence, composer, updateChangedFlags(changed or 1), default)
}
