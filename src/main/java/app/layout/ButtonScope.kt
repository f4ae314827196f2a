package app.layout

/** A Button's content receiver: compose-foundation's RowScope. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
