package app.screens

// Reads the value held by a CircleState.
object PropertySelector : (CircleState) -> Any? {
    /**
     * Forwards to CircleState.value with no transformation.
     */
    override operator fun invoke(it: CircleState): Any? = it.value
}
