/*
 * A zero-argument function object that launches a map coroutine in the given scope, chosen by
 * variant. Variant 0 toggles the overlook tilt; any other value runs CameraUpdateCoroutine with
 * the camera state and the state object.
 */
package app.ui.home

import androidx.compose.runtime.MutableState
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.map.MapCameraState

class LaunchMapActionFunction(
    private val scope: CoroutineScope,
    private val mapController: MapCameraState,
    private val overlookEnabled: MutableState<Boolean>,
    private val variant: Int,
) : Function0<Any?> {

    private fun perform(): Any? {
        // Variant 0 yields Unit after launching, while other variants yield the launched Job, so
        // the return type is Any?.
        return when (variant) {
            0 -> {
                scope.launch {
                    toggleOverlook(mapController, overlookEnabled)
                }
                Unit
            }

            else -> scope.launch {
                CameraUpdateCoroutine(mapController, overlookEnabled as MutableState<LatLng>)(this)
            }

        }
    }

    override fun invoke(): Any? {
        return perform()
    }
}
