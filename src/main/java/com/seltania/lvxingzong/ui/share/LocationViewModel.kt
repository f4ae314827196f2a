package com.seltania.lvxingzong.ui.share

import android.app.Activity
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

    // 是否正在刷新
    var isLocating by mutableStateOf(true)

    fun getLastLocation(): LocationState {
        // Coordinates are stored as Float and widened to Double below, so a restored position has
        // only float precision; the casts throw if a stored value has another type.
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
    fun startLocation(activity: Activity) {
        // Any exception from the location request is printed and swallowed, so the caller gets no
        // sign that location did not start.
        try {
            localRepo.checkAndRequestLocation(activity, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
