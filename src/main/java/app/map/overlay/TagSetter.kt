/*
 * Nests a tag bundle inside the marker's extra info, when that bundle exists.
 */
package app.map.overlay

import android.os.Bundle

object TagSetter : Function2<MarkerState, Bundle, Unit> {
    override fun invoke(state: MarkerState, tag: Bundle) = with(state.marker) { extraInfo = extraInfo?.apply { putBundle("tag", tag) } }
}
