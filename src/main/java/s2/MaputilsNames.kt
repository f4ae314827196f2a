package s2

import com.baidu.mapapi.model.LatLng

/** rememberMapState's initial state (R8's merged `() -> Any?`, kind 12): a marker state at the position. */
class r_2(private val position: LatLng?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = c9.q0_2(position ?: LatLng(0.0, 0.0))
}
