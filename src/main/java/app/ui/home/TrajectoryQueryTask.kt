/*
 * Fetches recorded locations for one device over the selected start/end range and moves the map
 * camera to the first returned point. The range is read from shared state, formatted as text
 * timestamps, and passed with a fixed limit to the location repository. The loading flag is raised
 * before the request and lowered afterwards. Empty results and API errors show toasts, while other
 * failures are printed, logged and toasted.
 */
package app.ui.home

import android.content.Context
import android.text.format.DateFormat
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.auth.LocationRepositoryImpl
import app.ui.map.MapCameraState
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResLocation
import com.seltania.lvxingzong.ui.share.LocationViewModel
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CancellationException
import java.util.Date
import network.ApiException

class TrajectoryQueryTask(
    private val viewModel: LocationViewModel,
    private val deviceId: String,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val range: MutableState<Array<Long>>,
    private val map: MapCameraState
) {
    suspend fun run() {
        loading.value = true
        try {
            val limit = 2000
            val startDate = range.value[0]
            val endDate = range.value[1]
            // Device id "0" sends mode 1, and any other id sends null, so "abc" gives null.
            val mode = if (deviceId == "0") 1 else null
            val sdf = "yyyy-MM-dd HH:mm:ss"
            val startStr = DateFormat.format(sdf, Date(startDate)).toString()
            val endStr = DateFormat.format(sdf, Date(endDate)).toString()

            // The cast throws if the repository is another implementation, and that failure lands
            // in the generic catch below.
            val repository = viewModel.remoteRepository as LocationRepositoryImpl
            val resLocations: List<ResLocation> = repository.fetchLocations(
                limit, startStr, endStr, deviceId, mode
            )

            if (resLocations.isEmpty()) {
                Toast.makeText(context, "该时段没有查询到位置", Toast.LENGTH_SHORT).show()
            } else {
                val first = resLocations[0]
                val position = LatLng(first.latitude.toDouble(), first.longitude.toDouble())
                val update = MapStatusUpdateFactory.newLatLng(position)
                moveMap(map, update)
            }
        } catch (apiError: ApiException) {
            Toast.makeText(context, apiError.message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being reported as a failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            UMCrash.generateCustomLog(e, "trajectory_query")
            Toast.makeText(context, "定位失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
        loading.value = false
    }
}
