package app.ui.home

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.map.MapStatusUpdateFactory
import app.ui.map.MapCameraState as FenceRepository

internal class MapDefaultCameraFactory : () -> FenceRepository {
    override fun invoke(): FenceRepository {
        // Each call builds a fresh FenceRepository whose camera starts at this fixed LatLng.
        return FenceRepository().apply {
            move(MapStatusUpdateFactory.newLatLngZoom(LatLng(39.9, 116.393541), 18f))
        }
    }
}
