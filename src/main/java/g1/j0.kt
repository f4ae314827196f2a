package g1

/** R8's name for RectangleShape's holder. */
object j0 {
    @JvmField val a = androidx.compose.ui.graphics.RectangleShape
}
