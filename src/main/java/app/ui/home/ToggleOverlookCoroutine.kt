/*
 * Flips the overlook flag, then moves the camera to a tilt of -45 degrees when the flag is on and
 * 0 when it is off.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import app.ui.map.MapCameraState

internal suspend fun toggleOverlook(mapController: MapCameraState, overlookEnabled: MutableState<Boolean>) {
    // The flag flips before the status is built, so the tilt follows the new value.
    overlookEnabled.value = !overlookEnabled.value
    mapController.moveMap(MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().overlook(
        if (overlookEnabled.value) -45f else 0f
    ).build()))
}
