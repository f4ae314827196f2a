package o0

/** R8's name for Compose's CompositionLocalMap (Composer.currentCompositionLocalMap). */
typealias o1_2 = androidx.compose.runtime.CompositionLocalMap
