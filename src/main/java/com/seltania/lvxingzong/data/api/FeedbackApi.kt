/*
 * Two POST endpoints, marked DefaultConfig, that send a suggestion body or a complaint body to
 * separate paths and both return the shared Response type.
 */
package com.seltania.lvxingzong.data.api

import com.seltania.lvxingzong.data.di.BaseResponse

import retrofit2.http.Body
import retrofit2.http.POST

import netconfig.DefaultConfig

interface FeedbackApi {
    @DefaultConfig
    @POST("user/feedbacks/suggestions")
    suspend fun feedback(@Body feedback: ReqFeedback): BaseResponse<Response>

    @DefaultConfig
    @POST("user/feedbacks/complaints")
    suspend fun complaint(@Body feedback: ReqComplaint): BaseResponse<Response>
}
