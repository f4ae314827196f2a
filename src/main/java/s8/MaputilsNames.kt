package s8

/**
 * ScrollableScreen's top bar (c_2.a); it shows nothing.
 */
val c_2.a: (androidx.compose.runtime.Composer, Int) -> Unit get() = { _, _ -> }
