package app.map.overlay

import androidx.compose.runtime.Composable
import com.baidu.mapapi.map.Marker

/**
 * Property updater for info window content on [Marker].
 *
 * Updates the [OverlayWrapper.onInfoWindow] when the info window composable changes.
 */
internal val MarkerInfoWindowUpdater:
    (OverlayWrapper, @Composable ((marker: Marker) -> Boolean?)?) -> Unit =
    { node, onInfoWindow -> node.onInfoWindow = onInfoWindow }
