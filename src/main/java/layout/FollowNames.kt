package layout

/** The follow page's body receiver (follow/MapContentLambda): the column under the title. */
typealias LayoutScope = androidx.compose.foundation.layout.ColumnScope
