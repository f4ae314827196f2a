package app.ui.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng

/** A line through [points] on the enclosing map; it leaves the map when it leaves the composition. */
@Composable
fun Polyline(points: List<LatLng>, color: Color, width: Int = 5) {
    val map = LocalBaiduMap.current ?: return
    val line = remember(map) {
        map.addOverlay(PolylineOptions().points(points).color(color.toArgb()).width(width)) as com.baidu.mapapi.map.Polyline
    }
    DisposableEffect(line) { onDispose { line.remove() } }
    SideEffect {
        line.points = points
        line.color = color.toArgb()
        line.width = width
    }
}
