package app.map.overlay

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.baidu.mapapi.model.LatLng

/** Where a marker stands; moving it moves the marker on the map. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

/** A marker on the map, as the marker setters update it. */
class OverlayWrapper(val marker: com.baidu.mapapi.map.Marker)
