package lazygrid

/** The lazy grid's item scope, as follow/ListItemLambda's grid kind receives it. */
typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
