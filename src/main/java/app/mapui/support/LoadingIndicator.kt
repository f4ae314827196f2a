package app.mapui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The loading dialog: MapUtilsKt's showLoadingIndicator (compiled form), a dialog
 * with an indicator turning once every 2 s; dismissing it runs onClick (nothing by default).
 */
@Composable
fun showLoadingIndicator(onClick: () -> Unit = {}) = showLoadingIndicator(onClick, currentComposer, 0, 0)
