package x7

import app.location.LocationTracker
import com.baidu.location.LocationClient

/** The static holder's location client (g): LocationTracker's, null until a tracker has started it. */
val f_2.g: LocationClient? get() = LocationTracker.mLocationClient
