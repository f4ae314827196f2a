/*
 * Draws the track query page: a title bar, the time-range form and, filling the rest, a map with
 * the queried points and my own location. The form gets the user id from the intent and shares the
 * loading flag and the camera with the map. The points come from the location view model's remote
 * flow, are copied into local state and are handed to the marker content.
 */
package app.login

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.TraceQueryLambda
import app.ui.home.TrajectoryMarkersContent
import app.ui.map.BaiduMapView
import app.ui.map.MapProperties
import app.ui.map.rememberMapCameraState
import app.ui.widget.TopBar
import com.seltania.lvxingzong.data.api.ResLocation
import com.seltania.lvxingzong.ui.screens.trajectory.TrajectoryViewModel
import com.seltania.lvxingzong.ui.share.LocationViewModel

/**
 * The track of the user the intent names (extra userId; "0" is the experience account): the
 * time range form (TraceQueryLambda) above the map, where TrajectoryMarkersContent draws the
 * queried locations with start and end markers over my own location.
 */
@Composable
fun TrajectoryQueryScreen(activity: Activity) {
    // A missing extra falls back to "0".
    val userId = activity.intent.getStringExtra("userId") ?: "0"
    // Both view models come from the nearest ViewModelStoreOwner, so other code under the same
    // owner sees the same instances.
    val locationViewModel: LocationViewModel = viewModel()
    val trajectoryViewModel: TrajectoryViewModel = viewModel()
    // collectAsState recomposes the page on each new location. While the location is null, the
    // map's own-location layer stays off and no location data is passed.
    val myLocation = trajectoryViewModel.locationState.collectAsState().value.location
    val camera = rememberMapCameraState()
    val loading = remember { mutableStateOf(false) }
    val locations = remember { mutableStateOf(emptyList<ResLocation>()) }
    // The effect starts once and copies every list the remote flow emits, so the markers redraw
    // when a query returns.
    LaunchedEffect(Unit) { locationViewModel.remoteLocationState.collect { locations.value = it } }
    Column(Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
        TopBar(title = "历史轨迹", showBack = true)
        ConstraintLayout(Modifier.fillMaxWidth()) {
            TraceQueryLambda(this, {}, locationViewModel, userId, activity, loading, camera).invoke(currentComposer, 0)
        }
        // weight(1f) gives the map all the height left under the title bar and the form. The
        // spinner is drawn after the map, so it sits on top.
        Box(Modifier.weight(1f)) {
            BaiduMapView(
                Modifier.fillMaxSize(), camera, MapProperties(isMyLocationEnabled = myLocation != null),
                locationData = myLocation?.location,
            ) {
                TrajectoryMarkersContent(activity, locations).invoke(currentComposer, 0)
            }
            if (loading.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
