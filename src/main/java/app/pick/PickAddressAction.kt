/*
 * Opens the map picker seeded with the safe-zone form's current place.
 */
package app.pick

import androidx.compose.runtime.MutableState
import app.fence.ui.FormData
import app.login.HedgingPointMapData
import androidx.activity.result.ActivityResultLauncher

/** The safe-zone form's 地址 row: opens the map picker (HedgingPointMapContract) on the form's place. */
class PickAddressAction(
    @Suppress("unused") private val kind: Int,
    private val picker: ActivityResultLauncher<Any?>,
    private val fenceId: String,
    private val form: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the form holds anything but FormData.
        val data = form.value as FormData
        // A non-numeric fence id becomes 0; "12" is sent as 12.
        picker.launch(HedgingPointMapData(fenceId.toIntOrNull() ?: 0, data.scope, data.longitude, data.latitude, data.address))
    }
}
