package app.query

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.home.TrajectoryQueryTask
import app.ui.map.MapCameraState
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 查询轨迹: queries [userId]'s locations over [range] (TrajectoryQueryTask; FenceActionLambda's
 * kind 5 does the same).
 */
class QueryTraceClick(
    private val scope: CoroutineScope,
    private val viewModel: LocationViewModel,
    private val userId: String,
    private val context: Context,
    private val loading: MutableState<*>,
    private val range: MutableState<Array<Long>>,
    private val map: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The task shows toasts: it runs on the main thread.
        scope.launch(Dispatchers.Main) {
            TrajectoryQueryTask(viewModel, userId, context, loading as MutableState<Boolean>, range, map as MapCameraState).run()
        }
    }
}
