package local

import androidx.compose.runtime.compositionLocalOf

/**
 * A flag that the messages screen keys its reload on: a host that provides a new value makes the
 * screen load its first page again.
 */
val LocalMessageRefresh = compositionLocalOf { 0 }
