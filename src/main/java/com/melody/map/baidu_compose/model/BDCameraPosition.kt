package com.melody.map.baidu_compose.model

import com.baidu.mapapi.model.LatLng

/** baidu_compose's camera position: where the camera looks, its zoom, rotation and overlook (tilt). */
data class BDCameraPosition(val target: LatLng, val zoom: Float, val rotate: Float, val overlook: Float)
