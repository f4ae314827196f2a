package s8

/**
 * ScrollableScreen's top bar (c_2.a). The first commit holds nothing it shows, so it is empty.
 */
val c_2.a: (androidx.compose.runtime.Composer, Int) -> Unit get() = { _, _ -> }
