package z

/** R8's name for Compose's LazyItemScope. */
typealias b_2 = androidx.compose.foundation.lazy.LazyItemScope
