/*
 * Stores a snippet string in the marker's extra info bundle, when one exists.
 */
package app.map.overlay

object SnippetSetter : Function2<MarkerState, String, Unit> {
    override fun invoke(state: MarkerState, snippet: String) = with(state.marker) { extraInfo = extraInfo?.apply { putString("snippet", snippet) } }
}
