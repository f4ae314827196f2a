package app.map

import com.baidu.mapapi.map.BaiduMap

/** The map the overlays are added to (baidu_compose's MapApplier, as CircleOverlayFactory reads it). */
class MapState(val map: BaiduMap?)
