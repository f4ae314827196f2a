package a0

/** R8's name for compose-foundation's LazyGridItemScope (the Matisse grid cells' scope). */
typealias t_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
