/*
 * Gives map screens this device's position, the server's location list and the location-permission
 * flow. Two StateFlows wrap the local checker's status and the remote list. currentLatLng picks a
 * point from the live fix, the user's profile or the fix saved in preferences. startLocation
 * stores in isTracking whether tracking was granted, and checkSharing reads that value to decide
 * whether to show the permission dialog.
 */
package com.seltania.lvxingzong.ui.share

import android.app.Activity
import android.content.Context
import app.dialog.ConfirmDialogState
import com.baidu.mapapi.model.LatLng
import com.seltania.lvxingzong.data.api.ResFriend
import com.seltania.lvxingzong.data.api.ResUserInfo
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LocationChecker
import app.auth.LocationRepository
import app.auth.LocationState
import app.share.SelfLocationState
import com.baidu.mapapi.map.MyLocationData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import prefs.readPreference

/**
 * remoteLocationState turns a null list from the server into an empty one. Both flows print errors
 * and keep their last value, and both stop collecting 5 s after the last subscriber leaves.
 */
@HiltViewModel
class LocationViewModel @Inject constructor(
    private val localRepo: LocationChecker,
    private val remoteRepo: LocationRepository
) : ViewModel() {

    // 当前位置状态
    val locationState =
        localRepo.locationStatusFlow
            .map { SelfLocationState(it) }
            .catch { it.printStackTrace() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SelfLocationState())

    // 当前服务器可见的位置列表
    val remoteLocationState = remoteRepo.locationFlow
        .map { it.orEmpty().toList() }
        .catch { it.printStackTrace() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /** The server side, for the trajectory query (TrajectoryQueryTask). */
    val remoteRepository: LocationRepository get() = remoteRepo

    // 是否正在刷新
    var isLocating by mutableStateOf(true)

    /** The home screen's name for locationState. */
    val uiState get() = locationState

    /** Whether this device's location is being tracked (the permission is held). */
    val isTracking = mutableStateOf(false)

    /** Where I am: the live fix, else my profile's last location, else the last saved fix. */
    fun currentLatLng(state: SelfLocationState, user: ResUserInfo?): LatLng {
        state.location?.let { return LatLng(it.latitude, it.longitude) }
        // Both profile coordinates must parse: "31.2" with an empty longitude skips to the saved
        // fix, so a half-known point is never returned.
        val lat = user?.lastLatitude?.toDoubleOrNull()
        val lng = user?.lastLongitude?.toDoubleOrNull()
        if (lat != null && lng != null) return LatLng(lat, lng)
        return getLastLocation().location.let { LatLng(it.latitude, it.longitude) }
    }

    /** A friend's last reported point (0,0 when unknown). */
    fun friendLatLng(context: Context, friend: ResFriend): LatLng =
        LatLng(friend.lastLatitude.toDoubleOrNull() ?: 0.0, friend.lastLongitude.toDoubleOrNull() ?: 0.0)

    /** A logged-in user whose location isn't tracked is asked for the location permission. */
    fun checkSharing(isLogin: Boolean, user: ResUserInfo?, dialogState: ConfirmDialogState) {
        // Shown only when the user is logged in, the profile is loaded and startLocation has not
        // set isTracking; the click handler passed in just sets the dialog state to false.
        if (isLogin && user != null && !isTracking.value) {
            dialogState.show("温馨提示", "为了保障您的定位、查看轨迹等功能的正常使用，请允许我们获取您的手机位置信息权限", onClick = { dialogState.setState(false) })
        }
    }

    fun getLastLocation(): LocationState {
        // Each cast throws ClassCastException if the stored value is not of the receiver's type
        // (Float here, String for the address).
        val lat = 0f.readPreference("lastLat") as Float
        val lng = 0f.readPreference("lastLng") as Float
        return LocationState(
            MyLocationData.Builder()
                .latitude(lat.toDouble())
                .longitude(lng.toDouble())
                .build(),
            "".readPreference("lastAddress") as String
        )
    }

    /**
     * 启动地址更新
     */
    fun startLocation(activity: Context) {
        try {
            // A non-Activity context fails the cast. That failure and any checker error are
            // printed and leave isTracking at its previous value.
            isTracking.value = localRepo.checkAndRequestLocation(activity as Activity, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
