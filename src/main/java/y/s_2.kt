package y

/** R8's name for LazyGridItemScope: the scope a Matisse grid item is composed in. */
typealias s_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
