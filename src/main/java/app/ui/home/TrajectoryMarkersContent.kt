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
import app.compose.p1_2
import app.compose.r1_2

/**
 * Draws the trajectory line through [locations] and a marker at each of its two ends.
 */
class TrajectoryMarkersContent(
    @JvmField val context: Context,
    locations: o0.g1_2<List<ResLocation>>,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @JvmField
    val locations: o0.g3_2<List<ResLocation>> = locations

    override fun invoke(composition: Any?, flags: Any?): Any? {
        val composer = composition as o0.n_2
        // This is the Compose skip check. When the changed bits equal 2 and the composer can skip,
        // nothing is recomposed.
        if (((flags as Number).toInt() and 0xB) == 2 && (composer as o0.r_2).B()) {
            composer.P()
        } else {
            val loc = this.locations
            // An empty list draws nothing, and it also keeps the first and last lookups below from
            // running on no data.
            if (loc.value.isNotEmpty()) {
                val mv = loc.value
                val latlngList = mv.map { item ->
                    LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                }

                // The line colour is read from the composition local r1_2.a.
                val lineColor = ((composer as o0.r_2).m(r1_2.a) as p1_2).a
                h5.f_2.g(
                    latlngList,
                    g1.s_2(lineColor),
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    5,
                    0,
                    null,
                    composer,
                    8,
                    48,
                    14332
                )

                // Both markers inflate the same layout and differ only in their label and icon.
                val startView = View.inflate(this.context, R.layout.layout_marker_trajectory, null)
                startView.findViewById<TextView>(R.id.marker_text).text = "起点"
                startView.findViewById<ImageView>(R.id.marker_icon).setImageResource(R.mipmap.ic_start)

                val endView = View.inflate(this.context, R.layout.layout_marker_trajectory, null)
                endView.findViewById<TextView>(R.id.marker_text).text = "终点"
                endView.findViewById<ImageView>(R.id.marker_icon).setImageResource(R.mipmap.ic_end)

                var index = 0
                val startState = f5.b_2.a0(null, composer, 0, 3)
                val endState = f5.b_2.a0(null, composer, 0, 3)

                // These two values feed only the log line.
                val first = z9.t_2.N0(loc.value)
                val last = z9.t_2.V0(loc.value)
                println("locations===: $first $last")

                // The effect is keyed on the list value, so it restarts whenever the locations
                // change.
                o0.t_2.e(loc.value, TrajectoryMarkersEffect(startState, endState, loc, null), composer)

                // There are exactly two points: the first and the last location. With a single
                // location, both are the same point.
                val markerPoints = w4.b_2.U(
                    arrayOf<ResLocation?>(
                        z9.t_2.N0(loc.value) as ResLocation?,
                        z9.t_2.V0(loc.value) as ResLocation?
                    )
                ) as Iterable<*>

                for (markerItem in markerPoints) {
                    val currentIndex = index + 1
                    if (index < 0) {
                        w4.b_2.w0()
                        throw NullPointerException()
                    }

                    val icon: BitmapDescriptor = when (index) {
                        0 -> BitmapDescriptorFactory.fromView(endView)
                        1 -> BitmapDescriptorFactory.fromView(startView)
                        else -> BitmapDescriptorFactory.fromResource(R.mipmap.ic_start)
                    }

                    val state = if (index == 1) startState else endState
                    // Both markers use the same anchor of (0.2, 1.0).
                    val anchor = ra.d0_2.e(0.2f, 1.0f)

                    f5.b_2.g(
                        state,
                        0f,
                        anchor,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        icon,
                        0f,
                        false,
                        0,
                        null,
                        composer,
                        392,
                        512,
                        126970
                    )

                    index = currentIndex
                }
            }
        }
        return Unit
    }
}
