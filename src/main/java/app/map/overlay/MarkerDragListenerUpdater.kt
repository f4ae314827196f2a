package app.map.overlay

import com.baidu.mapapi.map.Marker

/**
 * Property updater for drag listener on [Marker].
 *
 * Updates the [OverlayWrapper.onDragListener] when the listener is updated.
 */
internal val MarkerDragListenerUpdater: (OverlayWrapper, ((Marker, Any?, Any?) -> Unit)?) -> Unit =
    { node, onDragListener -> node.onDragListener = onDragListener }
