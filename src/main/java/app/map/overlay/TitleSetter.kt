/*
 * Stores a title string in the marker's extra info bundle, when present.
 */
package app.map.overlay

object TitleSetter : Function2<MarkerState, String, Unit> {
    override fun invoke(state: MarkerState, title: String) = with(state.marker) { extraInfo = extraInfo?.apply { putString("title", title) } }
}
