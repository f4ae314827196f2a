/*
 * Groups one snapshot int state and four float states, all starting at zero. Writing any of them
 * invalidates whatever composition or drawing reads that state.
 */
package s7

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/**
 * The pull indicator's remembered state (util/AppUtils' rememberIndicatorState): its offset (a),
 * arc trim start (b) and end (c), rotation (d) and scale (e).
 */
class f_2 {
    /**
     * JVM fields let callers reach the state objects directly rather than through getters.
     */
    @JvmField val a = mutableIntStateOf(0)
    @JvmField val b = mutableFloatStateOf(0f)
    @JvmField val c = mutableFloatStateOf(0f)
    @JvmField val d = mutableFloatStateOf(0f)
    @JvmField val e = mutableFloatStateOf(0f)
}
