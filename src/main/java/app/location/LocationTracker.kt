/*
 * Runs a Baidu location client that delivers a reading to this listener about once a minute. Each
 * accepted reading is saved to preferences, passed to the auth repository's location checker and,
 * when a user is logged in, reported to the server. The client is stored in the companion's
 * mLocationClient, and building a tracker starts it at once.
 */
package app.location

import android.app.Activity
import app.auth.LocationPermissionChecker
import app.auth.LocationState
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MyLocationData
import com.seltania.lvxingzong.MainApplication
import common.AppStorage
import kotlinx.coroutines.launch

/**
 * Owns the Baidu location client of the main screen. Each fix is kept as the last known location
 * (prefs lastLat/lastLng/lastAddress), handed to the location checker's status flow and reported
 * to the server.
 */
class LocationTracker(activity: Activity) : BDAbstractLocationListener() {
    init {
        mLocationClient = LocationClient(activity.applicationContext).apply {
            locOption = LocationClientOption().apply {
                setIsNeedAddress(true)
                // Readings are requested in gcj02 coordinates, so the stored and reported latitude
                // and longitude are gcj02 values.
                setCoorType("gcj02")
                // setScanSpan takes milliseconds, so 60000 asks for one reading per minute.
                setScanSpan(REPORT_SPAN_MS)
            }
            // The listener is registered before start, so the very first reading already reaches
            // onReceiveLocation.
            registerLocationListener(this@LocationTracker)
            start()
        }
    }

    override fun onReceiveLocation(location: BDLocation?) {
        // Only GPS and network fixes count; errors keep the last known location.
        if (location == null || (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation)) return
        // An empty string is stored and reported when Baidu supplies no address.
        val address = location.addrStr ?: ""
        // The values are stored as Float, which keeps about seven significant digits; a latitude
        // of 31.2304167 is stored as roughly 31.230417. apply() writes in the background.
        AppStorage.prefs.edit()
            .putFloat("lastLat", location.latitude.toFloat())
            .putFloat("lastLng", location.longitude.toFloat())
            .putString("lastAddress", address)
            .apply()
        // Without the application instance the reading is still saved, but it is neither passed on
        // nor reported.
        val app = MainApplication.instance ?: return
        val state = LocationState(MyLocationData.Builder().latitude(location.latitude).longitude(location.longitude).build(), address)
        // The work runs on the application's coroutine scope, not the activity's, so it does not
        // depend on the screen staying open.
        app.launch {
            (app.authRepo as? LocationPermissionChecker)?.onLocation(state)
            // Only a logged-in user has a location to share.
            if (MainApplication.accessToken != null) app.profileRepo?.reportLocation(location.latitude, location.longitude, address, 0)
        }
    }

    companion object {
        /**
         * This is also the report interval, because each accepted reading triggers at most one
         * report.
         */
        const val REPORT_SPAN_MS = 60_000
        var instance: LocationTracker? = null
        var mLocationClient: LocationClient? = null
    }
}
