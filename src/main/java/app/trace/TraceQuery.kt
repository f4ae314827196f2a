/*
 * Supplies the trajectory form's layout rules and its entry effect. The three ConstrainScope
 * lambdas pin the two pickers to the parent's start edge and the button to its end edge. The
 * effect wraps the range query in a suspend block for the caller to launch.
 */
package app.trace

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.fence.ui.FenceActionLambda
import app.ui.map.MapCameraState
import com.seltania.lvxingzong.ui.share.LocationViewModel
import kotlinx.coroutines.CoroutineScope

/** Where the trajectory form places its start picker, end picker (below it) and query button. */
object TraceConstraints {
    val START_PICKER: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top, 12.dp)
        start.linkTo(parent.start)
    }
    /**
     * The 60.dp top margin, against 12.dp for the start picker, is the only thing that places this
     * picker below the other one.
     */
    val END_PICKER: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top, 60.dp)
        start.linkTo(parent.start)
    }
    /**
     * Linking both top and bottom with equal 12.dp margins centres the button vertically within
     * the parent.
     */
    val QUERY_BUTTON: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top, 12.dp)
        bottom.linkTo(parent.bottom, 12.dp)
        end.linkTo(parent.end, 16.dp)
    }
}

/** On entering the screen, the form queries its first range (the last four hours). */
@Suppress("UNUSED_PARAMETER")
fun TraceQueryEffect(
    scope: CoroutineScope, viewModel: LocationViewModel, userId: String, context: Context,
    loading: MutableState<*>, range: MutableState<Array<Long>>, map: Any?, continuation: Any?,
): suspend CoroutineScope.() -> Unit = { FenceActionLambda(scope, viewModel, userId, context, loading, range, map as MapCameraState)() }
