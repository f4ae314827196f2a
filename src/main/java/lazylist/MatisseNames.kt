package lazylist

/** The lazy list's item scope, as follow/ListItemLambda's list kind receives it. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
