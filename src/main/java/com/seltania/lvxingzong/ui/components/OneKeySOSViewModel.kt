/*
 * Sends the help request and turns a reply marked failed into an exception, so a normal return
 * means the request went through.
 */
package com.seltania.lvxingzong.ui.components

import androidx.lifecycle.ViewModel
import com.seltania.lvxingzong.data.api.UserApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.ApiException
import util.createApiException

/**
 * 一键求助: asks the server to call for help; the object graph sets [userApi] after construction.
 */
@HiltViewModel
class OneKeySOSViewModel @Inject constructor() : ViewModel() {
    /**
     * Reading userApi before injection sets it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userApi: UserApi

    suspend fun sendSos() {
        val response = userApi.callHelp()
        if (!response.isSuccess) throw createApiException(response)
    }
}
