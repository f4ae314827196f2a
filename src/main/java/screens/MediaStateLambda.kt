/*
 * Computes a media item's selection display from the picker view model each time it is invoked.
 */
package screens

import github.leavesczy.matisse.MediaResource
import app.media.MatisseViewModelHost
import pickerui.MediaSelection

/**
 * An R8-merged Function0 class; its callers use kind 2: the select state of [resource] in the
 * picker's selection (follow/ListItemLambda's derived state): its 1-based position ("" while not
 * picked), picked, and pickable while picked or while the selection is below the maximum.
 */
class MediaStateLambda(private val kind: Int, private val model: MatisseViewModelHost, private val resource: MediaResource) :
    () -> MediaSelection {
    override fun invoke(): MediaSelection {
        val picked = model.selectedResources
        // indexOf compares with equals, so the index is the item's place in pick order, and -1
        // means it is not picked.
        val index = picked.indexOf(resource)
        // Suppose maxSelectable is 3 and the picked list is [x, y]. Then y gives ("2", true,
        // true), and an unpicked z gives ("", false, true) because 2 < 3. Once three are picked,
        // an unpicked item gets false.
        return MediaSelection(if (index >= 0) (index + 1).toString() else "", index >= 0, index >= 0 || picked.size < model.config.maxSelectable)
    }
}
