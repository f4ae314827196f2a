/*
 * Composable content lambda for a Baidu map. When the observed location list is non-empty, it
 * converts the points to LatLng and draws them as a polyline in the theme's primary colour. It
 * then places two view-based markers for the first and last points. Two marker states are
 * remembered and handed, together with the location state, to a launched effect keyed on the list
 * value. The effect runs again whenever a new list is assigned.
 */
package app.ui.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.R
import com.seltania.lvxingzong.data.api.ResLocation
import kotlin.jvm.internal.Lambda
import androidx.compose.material3.ColorScheme
import app.compose.r1_2
import app.map.compose.Marker
import app.map.compose.rememberMarkerState
import app.map.compose.Polyline
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import o0.B
import o0.call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Draws the trajectory line through [locations] and a marker at each of its two ends.
 */
class TrajectoryMarkersContent(
    @JvmField val context: Context,
    locations: MutableState<List<ResLocation>>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @JvmField
    val locations: State<List<ResLocation>> = locations

    override fun invoke(composition: Any?, flags: Any?): Any? {
        val composer = composition as Composer
        // The body is skipped only when the flags masked with 0xB equal 2 and composer.B() returns
        // true; otherwise everything below runs.
        if (((flags as Number).toInt() and 0xB) == 2 && (composer as Composer).B()) {
            composer.skipToGroupEnd()
        } else {
            val loc = this.locations
            // An empty list draws nothing, which also keeps first() and last() below from throwing
            // NoSuchElementException.
            if (loc.value.isNotEmpty()) {
                val mv = loc.value
                val latlngList = mv.map { item ->
                    LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                }

                val lineColor = ((composer as Composer).consume(r1_2.a) as ColorScheme).primary
                composer.call { Polyline(latlngList, lineColor, width = 5) }

                // Each marker inflates its own copy of the layout, so the start and end labels and
                // icons stay independent views.
                val startView = View.inflate(this.context, R.layout.layout_marker_trajectory, null)
                startView.findViewById<TextView>(R.id.marker_text)!!.text = "起点"
                startView.findViewById<ImageView>(R.id.marker_icon)!!.setImageResource(R.mipmap.ic_start)

                val endView = View.inflate(this.context, R.layout.layout_marker_trajectory, null)
                endView.findViewById<TextView>(R.id.marker_text)!!.text = "终点"
                endView.findViewById<ImageView>(R.id.marker_icon)!!.setImageResource(R.mipmap.ic_end)

                var index = 0
                // The two states are remembered in call order, so this order must stay the same on
                // every composition.
                val startState = composer.call { rememberMarkerState() }
                val endState = composer.call { rememberMarkerState() }

                val first = loc.value.first()
                val last = loc.value.last()
                println("locations===: $first $last")

                o0.launchedEffect(loc.value, TrajectoryMarkersEffect(startState, endState, loc, null), composer)

                // A one-point list yields that same location twice, so two markers are still
                // placed.
                val markerPoints = listOf(
                    *arrayOf<ResLocation?>(
                        loc.value.first() as ResLocation?,
                        loc.value.last() as ResLocation?
                    )
                ) as Iterable<*>

                for (markerItem in markerPoints) {
                    val currentIndex = index + 1
                    if (index < 0) {
                        throw ArithmeticException("Index overflow has happened.")
                        throw NullPointerException()
                    }

                    // The first iteration, index 0, gets the end view and the second, index 1,
                    // gets the start view.
                    val icon: BitmapDescriptor = when (index) {
                        0 -> BitmapDescriptorFactory.fromView(endView)
                        1 -> BitmapDescriptorFactory.fromView(startView)
                        else -> BitmapDescriptorFactory.fromResource(R.mipmap.ic_start)
                    }

                    // The state follows the icon: index 1 uses startState, and every other index
                    // uses endState.
                    val state = if (index == 1) startState else endState
                    val anchor = Offset(0.2f, 1.0f)

                    composer.call { Marker(state, anchor, icon) }

                    index = currentIndex
                }
            }
        }
        return Unit
    }
}
