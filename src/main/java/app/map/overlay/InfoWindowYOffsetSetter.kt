/*
 * Stores an info window Y offset in the marker's extra info bundle, when one exists.
 */
package app.map.overlay

object InfoWindowYOffsetSetter : Function2<MarkerState, Int, Unit> {
    override fun invoke(state: MarkerState, offset: Int) = with(state.marker) { extraInfo = extraInfo?.apply { putInt("infoWindowYOffset", offset) } }
}
