/*
 * Checks that fine-location permission is granted and that the GPS or network provider is on, then
 * asks LocationTracker's client for a location; states passed to onLocation are re-emitted to
 * collectors of locationStatusFlow. Permission is checked against the constructor context, while
 * the provider check and the dialog use the given activity.
 */
package app.auth

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.common.ApiErrorFactory
import app.dialog.GpsSettingsClickListener
import app.location.LocationTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LocationPermissionChecker(private val context: Context) : LocationChecker {
    /**
     * With no replay or buffer, emit suspends until the current collectors take the value, and a
     * state emitted while nothing collects is dropped.
     */
    private val events = MutableSharedFlow<LocationState>()
    override val locationStatusFlow: Flow<LocationState> get() = events

    override fun checkAndRequestLocation(activity: Activity, showHint: Boolean): Boolean {
        // 检查位置权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //检查系统当前位置服务是否打开
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            //检测是否打开GPS定位
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                // 未打开提示开启
                AlertDialog.Builder(activity).setMessage("请打开定位开关以正常使用轨迹和定位功能！").setPositiveButton(
                    "去打开",
                    GpsSettingsClickListener(activity, 1)
                ).setNegativeButton("拒绝", null).show()
                // True here means the permission is held, even though no location was requested.
                return true
            }
        } else {
            if (showHint) {
                ApiErrorFactory.messenger().show("暂无定位权限，请到设置页面授予权限！")
            }
            return false
        }
        // Reached only with the permission held and a provider on; a null client skips the request
        // but still returns true.
        LocationTracker.mLocationClient?.requestLocation()
        return true
    }

    /** A new fix of this device (from LocationTracker). */
    suspend fun onLocation(state: LocationState) = events.emit(state)
}
