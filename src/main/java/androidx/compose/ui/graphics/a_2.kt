package androidx.compose.ui.graphics

/** R8's outline of Color(0, 0, 0, alpha): black at [alpha]. */
object a_2 {
    fun e(alpha: Float, default: Int): Color = Color(0f, 0f, 0f, alpha)
}
