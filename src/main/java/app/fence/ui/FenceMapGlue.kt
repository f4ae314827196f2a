/*
 * Builds the map location picker, where the camera's centre is always the chosen point. That point
 * is drawn with a circle whose radius follows a slider. Map taps and place picks both move the
 * camera, and each new centre starts a reverse geocode whose listener fills the address, city and
 * nearby places; the radius drives the zoom. A keyword search fills a result list over the map.
 * The top bar's confirm either closes that list or returns address, radius and centre to the
 * caller. FenceMapLayout receives all this state and draws the screen.
 */
package app.fence.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.map.compose.Circle
import app.ui.map.BaiduMapView
import app.ui.map.LocalBaiduMap
import app.ui.map.MapCameraState
import app.ui.map.MapUiSettings
import app.ui.map.rememberMapCameraState
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.seltania.lvxingzong.data.api.ResSearchLocationItem
import com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.CircleComposables

// Glue for FenceMapLayout (the map picker's content) and the picker screen around it
// (MapUtilsKt.MapScreen, compiled form, with its merged top-bar and content lambdas).

/** A nearby place as FenceMapLayout names its fields. */
val PoiInfoData.title: String get() = name
/**
 * title and desc are only other names for name and address.
 */
val PoiInfoData.desc: String get() = address

/** The map over [repository]'s camera; a tap moves the camera, so the picked point is its centre. */
@Composable
fun MapView(modifier: Modifier, repository: MapCameraState, uiSettings: MapUiSettings, content: @Composable () -> Unit) =
    BaiduMapView(modifier, repository, uiSettings = uiSettings) {
        // The map comes from a composition local and may be null. Calls on it are then skipped.
        val map = LocalBaiduMap.current
        // Keyed on the map, so a new map instance gets the listener and the old one loses it.
        DisposableEffect(map) {
            map?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                // A tap only moves the camera. The picked point then follows from the camera's new
                // target.
                override fun onMapClick(latLng: LatLng) = repository.move(MapStatusUpdateFactory.newLatLng(latLng))
                // Taps on map POIs are ignored, so tapping a labelled place does not move the
                // centre.
                override fun onMapPoiClick(poi: MapPoi) {}
            })
            // The listener is cleared on dispose so the map stops reporting taps after this
            // content leaves.
            onDispose { map?.setOnMapClickListener(null) }
        }
        // content runs inside the map's scope, where LocalBaiduMap is available to drawings such
        // as FenceCircle.
        content()
    }

/** The zone's circle round the camera's centre, [radius] metres. */
@Composable
fun FenceCircle(mapView: MapCameraState, radius: Float) {
    // No circle is drawn until the camera has a position.
    val center = mapView.position?.target ?: return
    // The radius is truncated to whole metres, so 300.7 draws 300.
    Circle(center, radius.toInt(), strokeWidth = 2, strokeColor = MaterialTheme.colorScheme.primary,
        fillColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
}

/** A place row (MapUtilsKt.PoiItem): name 14 sp over address 12 sp. */
@Composable
fun PoiItem(data: PoiInfoData, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, responds to taps.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 15.dp, vertical = 8.dp)) {
        Text(data.name, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface)
        Text(data.address, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
    }
}

/**
 * Delegates to the friend-message empty state, passing message as its text.
 */
@Composable
fun showEmptyState(message: String) = app.friend.message.showEmptyState(text = message)

/** LocateCoroutine's lookup: reverseGeoCode launched in [scope], as a Job that can be cancelled. */
fun launchReverseGeoCode(scope: CoroutineScope, geoCoder: GeoCoder, latitude: Double, longitude: Double): Job =
    scope.launch { reverseGeoCode(geoCoder, latitude, longitude) }

/** The picked place; setting one runs [onPick] in the same step. */
internal class PickState(private val onPick: (PoiInfoData) -> Unit) : MutableState<PoiInfoData?> {
    /**
     * A snapshot state holds the value so Compose observes reads; the custom setter only adds the
     * callback.
     */
    private val state = mutableStateOf<PoiInfoData?>(null)
    override var value: PoiInfoData?
        get() = state.value
        set(place) {
            // The value is stored before onPick runs, so the callback already sees the new pick.
            // Setting null clears the pick without calling onPick.
            state.value = place
            place?.let(onPick)
        }
    override fun component1() = value
    /**
     * component2 goes through the setter, so writes through a destructured setter also run onPick.
     */
    override fun component2(): (PoiInfoData?) -> Unit = { value = it }
}

/**
 * HedgingPointMapActivity (MapUtilsKt.MapScreen): the camera's centre is the picked point; each
 * time it settles the geocoder (ReverseGeocodeListener) gives its address, city and nearby places.
 * A keyword search in the city lists places over the map. "确定" closes the list if it is open,
 * else returns address, scope, latitude and longitude with RESULT_OK (x0.c_2 kind 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HedgingPointMapBody(model: ElectronicFenceViewModel = viewModel()) {
    val context = LocalContext.current
    // Read once. Without an activity an empty Intent is used, so every extra falls back to its
    // default.
    val intent = remember { CircleComposables.findActivity(context)?.intent ?: Intent() }
    val camera = rememberMapCameraState {
        // Coordinates arrive as strings. If either is missing or not a number, the camera starts
        // at the fixed fallback point.
        val lat = intent.getStringExtra("latitude")?.toDoubleOrNull()
        val lng = intent.getStringExtra("longitude")?.toDoubleOrNull()
        target = if (lat != null && lng != null) LatLng(lat, lng) else LatLng(39.915, 116.404)
    }
    val address = remember { mutableStateOf(intent.getStringExtra("address") ?: "") }
    // The "scope" extra defaults to 300 and is raised to at least 300.
    val slider = remember { mutableFloatStateOf(maxOf(intent.getIntExtra("scope", 300), 300).toFloat()) }
    val pois = remember { mutableStateOf<List<PoiInfoData>>(emptyList()) }
    // True only when the intent brought no address. Picking a place sets it to false.
    val addressPending = remember { mutableStateOf(address.value.isEmpty()) }
    // A picked place moves the camera at once (MapUtilsKt.moveToPoi) and keeps its own address:
    // a geocode answer still on its way for the old centre must not overwrite it.
    val selected = remember {
        // Remembered once, so the callback keeps the first camera and addressPending it saw; both
        // are themselves remembered and stay the same objects.
        PickState { place ->
            addressPending.value = false
            camera.move(MapStatusUpdateFactory.newLatLng(LatLng(place.latitude.toDouble(), place.longitude.toDouble())))
        }
    }
    // showResults decides both whether the result list shows and what 确定 does.
    val showResults = remember { mutableStateOf(false) }
    val results = remember { mutableStateOf(ArrayList<ResSearchLocationItem>()) }
    val keyword = remember { mutableStateOf("") }
    // The city state is handed to the geocode listener and to the search, so the search uses
    // whatever city it holds.
    val city = remember { mutableStateOf("北京市") }
    val scope = rememberCoroutineScope()
    val focus = LocalFocusManager.current
    // One GeoCoder serves the screen; the effect below destroys it when it leaves composition.
    val coder = remember { GeoCoder.newInstance() }
    DisposableEffect(coder) {
        // The listener writes straight into the screen's states: pois, addressPending, address and
        // city.
        coder.setOnGetGeoCodeResultListener(ReverseGeocodeListener(pois, addressPending, address, city))
        onDispose { coder.destroy() }
    }
    // Read during composition, so each camera move recomposes and restarts the geocode effect
    // keyed on it.
    val target = camera.position?.target
    // The zoom follows the radius (MapZoomUpdater's table), so the zone's circle stays in view.
    val radius = Math.round(slider.floatValue)
    // A fresh MutableIntState is made on each run only to carry this radius into MapZoomUpdater.
    LaunchedEffect(radius) {
        (MapZoomUpdater(camera, mutableIntStateOf(radius), null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // LocateCoroutine cancels the lookup still waiting for an older centre and starts one for this.
    val geoJob = remember { mutableStateOf<Job?>(null) }
    val geoEnabled = remember { mutableStateOf(true) }
    // Keyed on the centre, so a new target cancels this effect's run and starts another. Nothing
    // happens while the camera has no position.
    LaunchedEffect(target) {
        target?.let { (LocateCoroutine(geoJob, geoEnabled, coder, it.latitude, it.longitude, null) as suspend CoroutineScope.() -> Unit)(this) }
    }
    Column(Modifier.fillMaxSize().background(Color(0xFFF5F5F5)).statusBarsPadding()) {
        TitleBar("选择位置") {
            TextButton(onClick = {
                if (showResults.value) {
                    showResults.value = false
                } else {
                    val activity: Activity? = CircleComposables.findActivity(context)
                    // The live position is preferred, with the camera's target as the fallback.
                    val centre = camera.position?.target ?: camera.target!!
                    // The radius is rounded the same way as for the zoom. Coordinates go back as
                    // strings, matching how they are read on entry.
                    activity?.setResult(Activity.RESULT_OK, Intent()
                        .putExtra("address", address.value).putExtra("scope", Math.round(slider.floatValue))
                        .putExtra("latitude", centre.latitude.toString()).putExtra("longitude", centre.longitude.toString()))
                    // Finishing right after setResult delivers the result to the caller. With no
                    // activity, neither happens.
                    activity?.finish()
                }
            }) { Text("确定") }
        }
        Row(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 15.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            SearchIconContent()
            // The search field takes the width left beside the icon.
            Box(Modifier.weight(1f)) {
                // The keyboard's search key runs FenceLaunchLambda: the list opens and the keyword
                // is searched in the city.
                h5.PickerTextCursor(placeholder = "搜索地点", value = keyword.value, onValueChange = { keyword.value = it },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = FenceLaunchLambda(focus, scope, showResults, results, model, keyword, city)))
            }
        }
        // All picker state is handed down, so FenceMapLayout works on the same instances as the
        // confirm button and the geocode listener.
        FenceMapLayout(slider, camera, address, pois, selected, showResults, results, keyword)
    }
}
