/*
 * Gives the user screen the app version data and account deletion. Four StateFlows each map one
 * field of the same AppInfo flow, and each starts with its own initial value (empty name, 0,
 * false, null) until that flow emits. deleteUser calls the user API and turns a failed response
 * into an exception.
 */
package com.seltania.lvxingzong.ui.screens.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AppInfo
import app.auth.AppInfoRepository
import com.seltania.lvxingzong.data.api.UserApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import network.ApiException
import util.createApiException

@HiltViewModel
class UserViewModel @Inject constructor(
    private val systemRepo: AppInfoRepository,
    private val userApi: UserApi,
) : ViewModel() {

    val versionName =
        systemRepo.infoFlow.map { it.versionName }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), "")

    val versionCode =
        systemRepo.infoFlow.map { it.versionCode }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    // 是否更新
    val isUpdateAvailable =
        systemRepo.infoFlow.map { it.isNewVersionAvailable }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // The newest version code the server announces (the settings row 版本 compares it with 10200, v1.2.0)
    val count =
        systemRepo.infoFlow.map<AppInfo, Int?> { it.lastVersionCode }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Suspends until the server answers and returns normally only when the response reports
     * success; otherwise it throws the ApiException built from that response, so callers must
     * catch it to show the error.
     */
    @Throws(ApiException::class)
    suspend fun deleteUser() {
        val response = userApi.deleteUser()
        if (!response.isSuccess) throw createApiException(response)
    }
}
