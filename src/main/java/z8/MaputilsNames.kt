/*
 * Hosts a Baidu MapView inside Compose. i_2 returns the view as the factory and destroys it on
 * disposal, and MapLifecycleEffect forwards lifecycle resume and pause to the view. a_2 runs a
 * separate composition over the map with p_2 as its applier, and that composition lasts as long as
 * the coroutine running it. b_2 calls MapContent again with its captured arguments when Compose
 * restarts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z8

import android.content.Context
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composition
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.runtime.MutableState
import app.mapui.support.MapContent
import app.ui.map.LocalBaiduMap
import app.ui.map.MapCameraState
import app.ui.map.MapProperties
import app.ui.map.MapUiSettings
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/*
 * baidu_compose's BDMap.kt under R8's names, as MapUtilsKt.MapContent and bindLifecycle call
 * it: MapApplier (p_2; the markers composed onto the map, c9.n0_2), the default map options (c_2.f)
 * and callbacks (d_2..h_2.f, nothing), the AndroidView factory and the view's disposal (i_2 kinds
 * 0 and 1), the view update (j_2.f, nothing), the map's composition (a_2), the lifecycle forwarding
 * (MapLifecycleEffect) and MapContent's restart lambda (b_2).
 */
class p_2(@JvmField val map: BaiduMap) : AbstractApplier<Any?>(null) {
    /**
     * Children are kept in insertion order. The applier's root is null, so this flat list is the
     * only record of what the map composition inserted.
     */
    private val nodes = mutableListOf<Any?>()

    /**
     * Nodes are stored top-down at their index. insertBottomUp is left empty, so each node is
     * stored exactly once.
     */
    override fun insertTopDown(index: Int, instance: Any?) = nodes.add(index, instance)
    override fun insertBottomUp(index: Int, instance: Any?) {}
    /**
     * Removes count entries at the same index, each removal shifting the next entry into place.
     * For example, remove(2, 3) takes out the items at positions 2, 3 and 4. Entries of type
     * c9.n0_2 also take their marker off the map.
     */
    override fun remove(index: Int, count: Int) {
        repeat(count) { (nodes.removeAt(index) as? c9.n0_2)?.marker?.remove() }
    }
    /**
     * move is AbstractApplier's MutableList helper, which handles the index shifting whether the
     * block moves forward or backward.
     */
    override fun move(from: Int, to: Int, count: Int) = nodes.move(from, to, count)
    /**
     * Every marker leaves the map before the list is emptied, so clearing the composition leaves
     * no overlay behind.
     */
    override fun onClear() {
        nodes.forEach { (it as? c9.n0_2)?.marker?.remove() }
        nodes.clear()
    }
}

/**
 * Supplies a fresh default BaiduMapOptions on each call.
 */
object c_2 { @JvmField val f: () -> BaiduMapOptions = { BaiduMapOptions() } }
/**
 * These defaults do nothing: one takes no argument and the others accept one argument and ignore
 * it.
 */
object d_2 { @JvmField val f: () -> Unit = {} }
object e_2 { @JvmField val f: (Any?) -> Unit = {} }
object f_2 { @JvmField val f: (Any?) -> Unit = {} }
object g_2 { @JvmField val f: (Any?) -> Unit = {} }
object h_2 { @JvmField val f: (Any?) -> Unit = {} }
object j_2 { @JvmField val f: (Any?) -> Unit = {} }

/**
 * Kind 0 acts as the view factory and returns the existing mapView whatever its argument. Any
 * other kind expects a DisposableEffectScope and destroys the view on disposal.
 */
class i_2(private val mapView: MapView, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? =
        if (kind == 0) mapView else (argument as DisposableEffectScope).onDispose { mapView.onDestroy() }
}

/** Forwards the hosting lifecycle's events to the map view; [previousEvent] keeps the last one passed. */
class MapLifecycleEffect(
    private val mapView: MapView, private val previousEvent: MutableState<Any?>, private val lifecycle: Lifecycle,
) : (Any?) -> Any? {
    /**
     * Registers one observer per effect run and removes it in onDispose, so a restarted effect
     * never leaves two observers attached.
     */
    override fun invoke(scope: Any?): Any? {
        // Only resume and pause reach the view. Every event, forwarded or not, is then stored in
        // previousEvent.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                else -> {}
            }
            previousEvent.value = event
        }
        // addObserver replays events up to the current state, so a view attached while resumed
        // gets onResume at once.
        lifecycle.addObserver(observer)
        return (scope as DisposableEffectScope).onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * The map's own composition: the camera attaches to the map, the listeners' newest callbacks
 * answer the map's events, the properties, UI settings and location are applied after each
 * composition, and the content composes its overlays under MapApplier. It ends with the effect.
 */
@Suppress("UNCHECKED_CAST")
class a_2(
    private val mapView: MapView, private val parent: CompositionContext, private val listeners: b9.c_2,
    private val camera: MapCameraState?, private val uiSettings: State<Any?>, private val location: State<Any?>,
    private val properties: State<Any?>, private val content: State<Any?>, completion: Any?,
) : (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    /**
     * Runs the suspend body with the given continuation, so the caller's coroutine is the one that
     * suspends in awaitCancellation.
     */
    override fun invoke(scope: CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend CoroutineScope.() -> Unit = { compose() }
        return (body as (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any?)(scope, continuation)
    }

    private suspend fun compose() {
        val map = mapView.map
        camera?.attach(map)
        // Each listener reads its State when the event fires, so newer callbacks take effect
        // without being registered again.
        map.setOnMapLoadedCallback { (listeners.a.value as (() -> Unit)?)?.invoke() }
        map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) { (listeners.b.value as ((Any?) -> Unit)?)?.invoke(latLng) }
            override fun onMapPoiClick(poi: MapPoi) { (listeners.d.value as ((Any?) -> Unit)?)?.invoke(poi) }
        })
        map.setOnMapLongClickListener { (listeners.c.value as ((Any?) -> Unit)?)?.invoke(it) }
        // Returning true marks the marker click as handled by this listener.
        map.setOnMarkerClickListener { marker: Marker ->
            (listeners.e.value as ((Any?) -> Unit)?)?.invoke(marker)
            true
        }
        // A child composition under the host's parent context, so composition locals and
        // invalidation come from the host.
        val composition = Composition(p_2(map), parent)
        // The try/finally ties the composition's life to this coroutine: cancellation ends
        // awaitCancellation, and the finally block disposes the composition.
        try {
            composition.setContent {
                // SideEffect runs after every successful composition and pushes the current
                // properties, location and settings to the map.
                SideEffect {
                    val mapProperties = properties.value as MapProperties?
                    val settings = uiSettings.value as MapUiSettings?
                    map.isMyLocationEnabled = mapProperties?.isMyLocationEnabled == true
                    map.setMyLocationData(location.value as MyLocationData?)
                    // Null settings leave the map's gesture and compass settings as they were.
                    settings?.let {
                        map.uiSettings.isZoomGesturesEnabled = it.isZoomGesturesEnabled
                        map.uiSettings.isScrollGesturesEnabled = it.isScrollGesturesEnabled
                        map.uiSettings.isRotateGesturesEnabled = it.isRotateGesturesEnabled
                        map.uiSettings.isCompassEnabled = it.isCompassEnabled
                    }
                }
                // A null content composes nothing, but the provider still runs.
                val composable = content.value as ((Composer, Int) -> Unit)?
                val composer = currentComposer
                // Content reads LocalBaiduMap to get this map. Passing 0 as flags gives the
                // content no skip hints.
                CompositionLocalProvider(LocalBaiduMap provides map) { composable?.invoke(currentComposer, 0) }
            }
            // Suspends until cancelled, which keeps the composition alive.
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }
}

@Suppress("UNCHECKED_CAST")
class b_2(
    private val modifier: Modifier?, private val camera: MapCameraState?, private val options: (() -> BaiduMapOptions)?,
    private val properties: MapProperties?, private val uiSettings: MapUiSettings?, private val location: MyLocationData?,
    private val onMapLoaded: (() -> Unit)?, private val onMapClick: ((Any?) -> Unit)?, private val onMapLongClick: ((Any?) -> Unit)?,
    private val onPoiClick: ((Any?) -> Unit)?, private val onMarkerClick: ((Any?) -> Unit)?, private val content: ((Composer, Int) -> Unit)?,
    private val changed: Int, private val changed1: Int, private val default: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed gets its force bit and changed1 is passed as is, both through updateChangedFlags, so
     * the restarted MapContent recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) = MapContent(
        modifier, camera, options, properties, uiSettings, location, onMapLoaded, onMapClick, onMapLongClick, onPoiClick,
        onMarkerClick, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), default,
    )
}
