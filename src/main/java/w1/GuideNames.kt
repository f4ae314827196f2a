package w1

/** R8's name for LocalContext's holder. */
object a1_2 {
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}
