package app.map

import app.ui.map.MapCameraState
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.melody.map.baidu_compose.model.BDCameraPosition

/** Moves the camera to [position] at once (CameraPositionState.position's setter). */
fun MapCameraState.setPosition(position: BDCameraPosition) = move(
    MapStatusUpdateFactory.newMapStatus(
        MapStatus.Builder().target(position.target).zoom(position.zoom).rotate(position.rotate).overlook(position.overlook).build()
    )
)
