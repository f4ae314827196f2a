/*
 * Builds the map's initial camera state each time it is invoked.
 */
package v1

import app.map.setPosition
import app.ui.map.MapCameraState
import com.melody.map.baidu_compose.model.BDCameraPosition

/** MapContent's default camera (R8's merged `() -> Any?`, kind 1): a camera at the given position. */
class b1_2(private val kind: Int, private val start: BDCameraPosition) : () -> Any? {
    /**
     * The target is assigned first, and then setPosition applies the whole start position to the
     * new state.
     */
    override fun invoke(): Any? = MapCameraState().apply { target = start.target; setPosition(start) }
}
