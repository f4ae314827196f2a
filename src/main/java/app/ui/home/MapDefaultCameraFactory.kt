package app.ui.home

import com.baidu.mapapi.model.LatLng
import com.melody.map.baidu_compose.model.BDCameraPosition
import app.dispatch.FenceRepository

internal class MapDefaultCameraFactory : () -> FenceRepository {
    override fun invoke(): FenceRepository {
        // Each call builds a fresh FenceRepository whose camera starts at this fixed LatLng.
        return FenceRepository().apply {
            position = BDCameraPosition(LatLng(39.9, 116.393541), 18f, 0f, 0f)
        }
    }
}
